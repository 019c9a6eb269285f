package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root of the billing information form.
 * The layout has no child fields, and there is no inflate method: it binds an included view.
 */
public final class BillingInfoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BillingInfoFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillingInfoFormBinding((LinearLayout) rootView);
  }
}
