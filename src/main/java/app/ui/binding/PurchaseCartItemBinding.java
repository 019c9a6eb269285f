/*
 * Binds a cart item layout made of a cover image, an optional guideline and an included cart
 * summary. bind requires the image and the summary view, binds the summary through
 * CartSummaryBinding.bind, and keeps that nested binding. The root is kept as a plain View, so any
 * root type is accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class PurchaseCartItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Null when the bound layout has no left_guide child, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final Guideline leftGuide;

  @NonNull
  public final View purchaseCartView;

  @NonNull
  public final CartSummaryBinding cartSummary;

  private PurchaseCartItemBinding(@NonNull View rootView, @NonNull ImageView coverImage,
      @Nullable Guideline leftGuide, @NonNull View purchaseCartView,
      @NonNull CartSummaryBinding cartSummary) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.leftGuide = leftGuide;
    this.purchaseCartView = purchaseCartView;
    this.cartSummary = cartSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cover image is checked first, so it is reported ahead of a missing summary view.
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The guideline is optional in this layout.
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, R.id.left_guide);

      // The guideline lookup above never sets id, so a missing guideline cannot reach the error
      // path.
      id = R.id.purchase_cart_view_id;
      View purchaseCartView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCartView == null) {
        break missingId;
      }
      // CartSummaryBinding.bind casts this view to LinearLayout and checks its fourteen children.
      // A missing child there throws naming that child's id, not purchase_cart_view_id.
      CartSummaryBinding cartSummaryBinding = CartSummaryBinding.bind(purchaseCartView);

      // rootView is passed uncast, so this step cannot throw ClassCastException.
      return new PurchaseCartItemBinding(rootView, coverImage, leftGuide, purchaseCartView,
          cartSummaryBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
