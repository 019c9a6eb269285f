/*
 * Turns the restore-purchases layout into a typed holder whose root is a ConstraintLayout. inflate
 * loads the layout and passes its root to bind. bind checks five required children by id in the
 * order app bar, button, left guide, right guide, message text. It throws a NullPointerException
 * naming the first id it cannot find. The app bar is wrapped in its own nested binding; the rest
 * are held as plain view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;
import appbar.AppBarBinding;

public final class ActivityRestorePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final ConversionButton restorePurchasesButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView messageText;

  private ActivityRestorePurchasesBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarBinding appBarLayout, @NonNull ConversionButton restorePurchasesButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline leftGuide,
      @NonNull Guideline rightGuide, @NonNull TextView messageText) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.restorePurchasesButton = restorePurchasesButton;
    this.constraintLayout = constraintLayout;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout_toolbar;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The view found under the toolbar id is wrapped in the nested app-bar binding, so the field
      // holds a binding, not the view itself.
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      id = R.id.btn_restore_purchases;
      ConversionButton restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      // Taken by cast after the first two lookups, so constraintLayout and root are the same
      // object; if the root is not a ConstraintLayout but the app bar is missing, the
      // NullPointerException is thrown first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // This one id is read from a separate R class; the inflated layout must still contain a
      // TextView with it, or bind stops here.
      id = com.calnovo.sdk.R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ActivityRestorePurchasesBinding((ConstraintLayout) rootView, binding_appBarLayout,
          restorePurchasesButton, constraintLayout, leftGuide, rightGuide, messageText);
    }
    // Reached only through a break: if, say, the right guide is missing, id still equals
    // right_guide and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
