/*
 * Turns the purchase-confirmation layout into a typed holder of its views. inflate loads the
 * layout and hands the root to bind. bind casts the root to a CoordinatorLayout and looks up each
 * child by id. It then either builds the holder or throws a NullPointerException naming the first
 * required id it could not find. The app bar, cart summary and payment summary are required, and
 * each is wrapped in its own nested binding. The two cards are looked up without a check and may
 * be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import appbar.AppBarBinding;

public final class ActivityPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Null when bind found no descendant with this id, as footerCardView may also be; check before
   * use.
   */
  @Nullable
  public final CardView detailsCardView;

  @Nullable
  public final CardView footerCardView;

  @NonNull
  public final PurchaseCartItemBinding cartSummary;

  @NonNull
  public final PurchasePaymentSummaryBinding paymentSummary;

  private ActivityPurchaseConfirmationBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarBinding appBar,
      @Nullable CardView detailsCardView, @Nullable CardView footerCardView,
      @NonNull PurchaseCartItemBinding cartSummary,
      @NonNull PurchasePaymentSummaryBinding paymentSummary) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.detailsCardView = detailsCardView;
    this.footerCardView = footerCardView;
    this.cartSummary = cartSummary;
    this.paymentSummary = paymentSummary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; inflation
    // never attaches, only the explicit addView below does.
    View root = inflater.inflate(com.audiencemedia.app7115.R.layout.activity_purchase_confirmation,
        parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block with id still holding the id it
    // searched for; the code after the block turns that into the message.
    missingId: {
      // Cast rather than looked up, so this field and root are the same object; a root of another
      // type fails here with a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Optional views: these may be absent in some layout variants.
      CardView detailsCardView = ViewBindings.findChildViewById(rootView,
          com.audiencemedia.app7115.R.id.details_card_view);

      CardView footerCardView = ViewBindings.findChildViewById(rootView,
          com.audiencemedia.app7115.R.id.ll_confirm_footer);

      id = com.audiencemedia.app7115.R.id.purchase_cart_summary_view_id;
      View cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }
      PurchaseCartItemBinding binding_cartSummary = PurchaseCartItemBinding.bind(cartSummary);

      id = com.audiencemedia.app7115.R.id.purchase_payment_summary_view_id;
      View paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }
      PurchasePaymentSummaryBinding binding_paymentSummary = PurchasePaymentSummaryBinding.bind(paymentSummary);

      return new ActivityPurchaseConfirmationBinding((CoordinatorLayout) rootView,
          coordinatorLayout, binding_appBar, detailsCardView, footerCardView,
          binding_cartSummary, binding_paymentSummary);
    }
    // For example, if the app bar is present but the cart summary is missing, id holds
    // purchase_cart_summary_view_id and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
