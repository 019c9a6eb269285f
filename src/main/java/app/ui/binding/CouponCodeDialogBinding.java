/*
 * Binds the coupon code dialog layout: a ConstraintLayout root holding a text input wrapper and
 * its edit field, a title, an apply Button and a CouponLoadingButton. inflate inflates the layout
 * without attaching, optionally adds it to parent, then calls bind. bind requires all five
 * children and throws a NullPointerException naming the first ID it cannot find. Both the Button
 * and the CouponLoadingButton are required, so a layout lacking either cannot be bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.app.purchases.confirmation.presentation.view.CouponLoadingButton;

public final class CouponCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from couponEditInput; bind does not check that the edit field sits inside
   * this wrapper.
   */
  @NonNull
  public final TextInputLayout addCouponInput;

  @NonNull
  public final TextView addCouponTitle;

  /**
   * Named applyCouponButton here but located by the apply_coupon ID, so renaming that ID in the
   * layout must be matched in bind.
   */
  @NonNull
  public final Button applyCouponButton;

  @NonNull
  public final TextInputEditText couponEditInput;

  @NonNull
  public final CouponLoadingButton loadingButton;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private CouponCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addCouponInput, @NonNull TextView addCouponTitle,
      @NonNull Button applyCouponButton, @NonNull TextInputEditText couponEditInput,
      @NonNull CouponLoadingButton loadingButton) {
    this.rootView = rootView;
    this.addCouponInput = addCouponInput;
    this.addCouponTitle = addCouponTitle;
    this.applyCouponButton = applyCouponButton;
    this.couponEditInput = couponEditInput;
    this.loadingButton = loadingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is add_coupon_input, add_coupon_title, apply_coupon, coupon_edit_input,
   * loading_button, which decides which ID is reported when several are missing. The root is cast
   * to ConstraintLayout only on success.
   */
  @NonNull
  public static CouponCodeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_coupon_input;
      TextInputLayout addCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (addCouponInput == null) {
        break missingId;
      }

      id = R.id.add_coupon_title;
      TextView addCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCouponTitle == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.coupon_edit_input;
      TextInputEditText couponEditInput = ViewBindings.findChildViewById(rootView, id);
      if (couponEditInput == null) {
        break missingId;
      }

      id = R.id.loading_button;
      CouponLoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      return new CouponCodeDialogBinding((ConstraintLayout) rootView, addCouponInput, addCouponTitle,
          applyCouponButton, couponEditInput, loadingButton);
    }
    // Reached only through a break; id then holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
