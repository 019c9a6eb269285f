/*
 * Binds an activity layout made of a fragment container and an included toolbar under a
 * ConstraintLayout root. The inflate methods inflate activity_featured_list and pass the result to
 * bind. bind looks up both children, wraps the toolbar view in its own AppBarBinding, and builds
 * the instance through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.sdk.R;

import appbar.AppBarBinding;

public final class FeaturedListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final AppBarBinding toolbarContainer;

  private FeaturedListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppBarBinding toolbarContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs. The parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(com.audiencemedia.app7115.R.layout.activity_featured_list,
        parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the toolbar id below, this id comes from the R class imported at the top of the
      // file. The lookup matches only the integer it resolves to.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.audiencemedia.app7115.R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar view is handed to AppBarBinding.bind, and only the resulting binding is kept.
      AppBarBinding binding_toolbarContainer = AppBarBinding.bind(toolbarContainer);

      return new FeaturedListActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
