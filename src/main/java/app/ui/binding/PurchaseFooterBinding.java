/*
 * Binds a purchase footer made of an included image-and-text item, cancel and purchase buttons,
 * and a consent text. bind requires all four, wraps the included item in an ImageTextItemBinding,
 * and stores it with the other views. Since the root is kept as a plain View, no cast can fail
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

public final class PurchaseFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the nested binding built from the view under braintree_footer; the raw view itself is
   * not kept.
   */
  @NonNull
  public final ImageTextItemBinding footer;

  @NonNull
  public final ConversionButton cancelButton;

  @NonNull
  public final ConversionButton purchaseButton;

  @NonNull
  public final TextView consent;

  private PurchaseFooterBinding(@NonNull View rootView, @NonNull ImageTextItemBinding footer,
      @NonNull ConversionButton cancelButton, @NonNull ConversionButton purchaseButton,
      @NonNull TextView consent) {
    this.rootView = rootView;
    this.footer = footer;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.consent = consent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.braintree_footer;
      View braintreeFooter = ViewBindings.findChildViewById(rootView, id);
      if (braintreeFooter == null) {
        break missingId;
      }
      // The nested bind runs before the buttons are checked. A later missing view discards the
      // binding built here.
      ImageTextItemBinding binding_footer = ImageTextItemBinding.bind(braintreeFooter);

      id = R.id.btn_cancel;
      // Both buttons are ConversionButton instances, so the views under btn_cancel and
      // btn_purchase must be of that class or a subclass.
      ConversionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      ConversionButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      return new PurchaseFooterBinding(rootView, binding_footer, cancelButton, purchaseButton,
          consent);
    }
    // id names the first of the four lookups to fail, in the order footer, cancel, purchase,
    // consent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
