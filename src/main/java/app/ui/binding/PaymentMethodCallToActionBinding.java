package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

/**
 * Binding for the call to action shown when there is no payment method. It has no inflate method,
 * so it binds a view that already exists in the hierarchy.
 */
public final class PaymentMethodCallToActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPaymentMethodButton;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout paymentMethodCallToActionRoot;

  private PaymentMethodCallToActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPaymentMethodButton,
      @NonNull LinearLayout paymentMethodCallToActionRoot) {
    this.rootView = rootView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCallToActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_payment_method_button;
      Button addPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodButton == null) {
        break missingId;
      }

      LinearLayout paymentMethodCallToActionRoot = (LinearLayout) rootView;

      return new PaymentMethodCallToActionBinding((LinearLayout) rootView, addPaymentMethodButton,
          paymentMethodCallToActionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
