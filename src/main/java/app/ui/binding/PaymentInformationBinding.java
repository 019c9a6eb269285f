/*
 * Binds a payment information layout: a LinearLayout root holding delete and update Buttons and an
 * included view bound through PaymentSummaryContentBinding. Only bind is offered, so the caller
 * supplies an inflated root. The constructor's parameter names differ from the fields they fill,
 * which matters when reading the call in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class PaymentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the btn_delete lookup.
   */
  @NonNull
  public final Button deletePaymentMethodButton;

  /**
   * Filled from the btn_update lookup.
   */
  @NonNull
  public final Button editPaymentMethodButton;

  /**
   * Holds the root itself, not a looked-up child; bind passes the cast root as the constructor's
   * buttonContainer argument.
   */
  @NonNull
  public final LinearLayout paymentSummaryRoot;

  @NonNull
  public final PaymentSummaryContentBinding paymentSummaryContent;

  /**
   * Argument order is root, delete, update, summary binding, root again. The fourth argument goes
   * to paymentSummaryContent and the fifth to paymentSummaryRoot.
   */
  private PaymentInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdate, @NonNull PaymentSummaryContentBinding paymentInformation,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.deletePaymentMethodButton = btnDelete;
    this.editPaymentMethodButton = btnUpdate;
    this.paymentSummaryRoot = buttonContainer;
    this.paymentSummaryContent = paymentInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.payment_information_view_id;
      View paymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformation == null) {
        break missingId;
      }
      // Built only after the null check, so PaymentSummaryContentBinding.bind always receives the
      // found included view.
      PaymentSummaryContentBinding binding_paymentInformation = PaymentSummaryContentBinding.bind(paymentInformation);

      LinearLayout buttonContainer = (LinearLayout) rootView;

      return new PaymentInformationBinding((LinearLayout) rootView, btnDelete, btnUpdate,
          binding_paymentInformation, buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
