/*
 * Binds a storefront list item whose whole layout is one titled recycler view. inflate loads
 * R.layout.storefront_list_view_holder and passes its root to bind, which does no child lookups
 * and only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app7115.R;
import com.calnovo.app.storefront.presentation.view.viewgroup.TitledCalnovoRecyclerView;

/**
 * The whole layout is a single TitledCalnovoRecyclerView, so rootView and recyclerView are always
 * the same instance.
 */
public final class StorefrontListViewHolderBinding implements ViewBinding {
  @NonNull
  private final TitledCalnovoRecyclerView rootView;

  @NonNull
  public final TitledCalnovoRecyclerView recyclerView;

  private StorefrontListViewHolderBinding(@NonNull TitledCalnovoRecyclerView rootView,
      @NonNull TitledCalnovoRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TitledCalnovoRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the recycler view itself and not the parent.
    View root = inflater.inflate(R.layout.storefront_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontListViewHolderBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure bind reports itself, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is some other view type.
    TitledCalnovoRecyclerView recyclerView = (TitledCalnovoRecyclerView) rootView;

    // The same cast root fills both fields.
    return new StorefrontListViewHolderBinding((TitledCalnovoRecyclerView) rootView, recyclerView);
  }
}
