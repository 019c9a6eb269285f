/*
 * Binds an existing payment summary content view to typed fields for ten child views: nine text
 * views and one row container. bind looks up each view by id below the given root in a fixed
 * order. Only when all ten are found does it build the binding, with the root cast to
 * LinearLayout. The first lookup that returns null ends the search, and the id held at that moment
 * names the missing view in a NullPointerException. Callers therefore get either a binding with
 * every field set or that exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

/**
 * Binding for the payment summary's content: the payment method rows and the billing address. It
 * has no inflate method, so it binds a view that already exists in the hierarchy.
 */
public final class PaymentSummaryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardNumberValue;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView provinceCode;

  /**
   * The row that holds the second label and value. Those two are still looked up from the root
   * like every other view, wherever they sit in the subtree.
   */
  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final TextView secondRowValue;

  /**
   * Takes the views in the same order that bind finds them.
   */
  private PaymentSummaryContentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cardNumberLabel, @NonNull TextView cardNumberValue, @NonNull TextView city,
      @NonNull TextView countryCode, @NonNull TextView paymentMethodTitle,
      @NonNull TextView provinceCode, @NonNull LinearLayout secondRow,
      @NonNull TextView secondRowLabel, @NonNull TextView secondRowValue) {
    this.rootView = rootView;
    this.address = address;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberValue = cardNumberValue;
    this.city = city;
    this.countryCode = countryCode;
    this.paymentMethodTitle = paymentMethodTitle;
    this.provinceCode = provinceCode;
    this.secondRow = secondRow;
    this.secondRowLabel = secondRowLabel;
    this.secondRowValue = secondRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup under way. For example, if address and
    // card_number_label are found but card_number_value is not, the exception names
    // card_number_value and no later view is looked up.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants, not the root itself, so each view may
      // sit at any depth below it.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_number_value;
      TextView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.province_code;
      TextView provinceCode = ViewBindings.findChildViewById(rootView, id);
      if (provinceCode == null) {
        break missingId;
      }

      id = R.id.second_row;
      // The result is used as a LinearLayout; a view of another type under this id fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_row_label;
      TextView secondRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLabel == null) {
        break missingId;
      }

      id = R.id.second_row_value;
      TextView secondRowValue = ViewBindings.findChildViewById(rootView, id);
      if (secondRowValue == null) {
        break missingId;
      }

      // The cast expects the content's root to be a LinearLayout.
      return new PaymentSummaryContentBinding((LinearLayout) rootView, address, cardNumberLabel,
          cardNumberValue, city, countryCode, paymentMethodTitle, provinceCode, secondRow,
          secondRowLabel, secondRowValue);
    }
    // Reached only after a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
