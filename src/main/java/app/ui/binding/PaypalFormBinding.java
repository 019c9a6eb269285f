/*
 * Binds the paypal form layout, whose CardView root holds an ImageButton, a RelativeLayout, a
 * ProgressBar and an email TextView. It offers only bind. AddPaymentMethodActivityBinding.bind
 * calls it on the view found by paypal_form_view_id, so any ID missing here surfaces while binding
 * that screen. bind checks the four children in order and throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class PaypalFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnPaypal;

  /**
   * Located by the paypal_form_id ID; it is a view beneath the CardView root, distinct from the
   * root.
   */
  @NonNull
  public final RelativeLayout paypalFormLayout;

  @NonNull
  public final ProgressBar paypalProgress;

  @NonNull
  public final TextView tvEmailPaypal;

  private PaypalFormBinding(@NonNull CardView rootView, @NonNull ImageButton btnPaypal,
      @NonNull RelativeLayout paypalFormLayout, @NonNull ProgressBar paypalProgress,
      @NonNull TextView tvEmailPaypal) {
    this.rootView = rootView;
    this.btnPaypal = btnPaypal;
    this.paypalFormLayout = paypalFormLayout;
    this.paypalProgress = paypalProgress;
    this.tvEmailPaypal = tvEmailPaypal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root must be a CardView. The cast runs only after btn_paypal, paypal_form_id,
   * paypal_progress and tv_email_paypal are all found.
   */
  @NonNull
  public static PaypalFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_paypal;
      ImageButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.paypal_form_id;
      RelativeLayout paypalFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormLayout == null) {
        break missingId;
      }

      id = R.id.paypal_progress;
      ProgressBar paypalProgress = ViewBindings.findChildViewById(rootView, id);
      if (paypalProgress == null) {
        break missingId;
      }

      id = R.id.tv_email_paypal;
      TextView tvEmailPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPaypal == null) {
        break missingId;
      }

      return new PaypalFormBinding((CardView) rootView, btnPaypal, paypalFormLayout, paypalProgress,
          tvEmailPaypal);
    }
    // Reports the first missing of the four IDs. For example, with paypal_progress and
    // tv_email_paypal both gone, only paypal_progress appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
