/*
 * Holds typed references to the fourteen child views of a cart summary layout whose root is a
 * LinearLayout. The static bind method looks each child up by id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields,
 * and getRoot then hands back the root. Nothing here inflates a layout, so callers pass a view
 * that is already inflated; PurchaseCartItemBinding does this for the view it finds under
 * purchase_cart_view_id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class CartSummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the view it was
   * given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoupon;

  @NonNull
  public final TextView couponApplied;

  @NonNull
  public final LinearLayout couponAppliedContainer;

  @NonNull
  public final TextView couponAppliedTotal;

  @NonNull
  public final TextView couponCodeAppliedTitle;

  @NonNull
  public final ImageView deleteCoupon;

  @NonNull
  public final ImageView tvAycrBrand;

  @NonNull
  public final TextView tvAycrDesc;

  @NonNull
  public final TextView tvCartSubtitle;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CartSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView addCoupon,
      @NonNull TextView couponApplied, @NonNull LinearLayout couponAppliedContainer,
      @NonNull TextView couponAppliedTotal, @NonNull TextView couponCodeAppliedTitle,
      @NonNull ImageView deleteCoupon, @NonNull ImageView tvAycrBrand,
      @NonNull TextView tvAycrDesc, @NonNull TextView tvCartSubtitle,
      @NonNull TextView tvCartTitle, @NonNull TextView tvOrderPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvVat, @NonNull TextView tvVatLabel) {
    this.rootView = rootView;
    this.addCoupon = addCoupon;
    this.couponApplied = couponApplied;
    this.couponAppliedContainer = couponAppliedContainer;
    this.couponAppliedTotal = couponAppliedTotal;
    this.couponCodeAppliedTitle = couponCodeAppliedTitle;
    this.deleteCoupon = deleteCoupon;
    this.tvAycrBrand = tvAycrBrand;
    this.tvAycrDesc = tvAycrDesc;
    this.tvCartSubtitle = tvCartSubtitle;
    this.tvCartTitle = tvCartTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.tvVatLabel = tvVatLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_coupon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; each null check below relies on that.
      TextView addCoupon = ViewBindings.findChildViewById(rootView, id);
      if (addCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_applied;
      TextView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.coupon_applied_container;
      LinearLayout couponAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedContainer == null) {
        break missingId;
      }

      id = R.id.coupon_applied_total;
      TextView couponAppliedTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedTotal == null) {
        break missingId;
      }

      id = R.id.coupon_code_applied_title;
      TextView couponCodeAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeAppliedTitle == null) {
        break missingId;
      }

      id = R.id.delete_coupon;
      ImageView deleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCoupon == null) {
        break missingId;
      }

      id = R.id.tv_aycr_brand;
      ImageView tvAycrBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvAycrBrand == null) {
        break missingId;
      }

      id = R.id.tv_aycr_desc;
      TextView tvAycrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAycrDesc == null) {
        break missingId;
      }

      id = R.id.tv_cart_subtitle;
      TextView tvCartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vat_label;
      TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLabel == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new CartSummaryBinding((LinearLayout) rootView, addCoupon, couponApplied,
          couponAppliedContainer, couponAppliedTotal, couponCodeAppliedTitle, deleteCoupon,
          tvAycrBrand, tvAycrDesc, tvCartSubtitle, tvCartTitle, tvOrderPrice, tvTotal, tvVat,
          tvVatLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind raises this NullPointerException itself when a view is missing, so a caller that must
    // tolerate a missing view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
