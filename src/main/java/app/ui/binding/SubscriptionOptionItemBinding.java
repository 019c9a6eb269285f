/*
 * Turns the subscription-option layout into a typed holder whose root is a ConstraintLayout. bind
 * requires, in order, a barrier, a bottom guide, the ft_period text, the description and the
 * price. It throws a NullPointerException naming the first id it cannot find. The root is cast
 * partway through the checks and kept in both root and constraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class SubscriptionOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed as a plain View, so any view class under bottom_guide satisfies the lookup.
   */
  @NonNull
  public final View bottomGuide;

  @NonNull
  public final TextView ftPeriod;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView subscriptionDesc;

  @NonNull
  public final TextView subscriptionPrice;

  private SubscriptionOptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier bottomBarrier, @NonNull View bottomGuide, @NonNull TextView ftPeriod,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView subscriptionDesc,
      @NonNull TextView subscriptionPrice) {
    this.root = root;
    this.bottomBarrier = bottomBarrier;
    this.bottomGuide = bottomGuide;
    this.ftPeriod = ftPeriod;
    this.constraintLayout = constraintLayout;
    this.subscriptionDesc = subscriptionDesc;
    this.subscriptionPrice = subscriptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.subscription_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      View bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.ft_period;
      TextView ftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ftPeriod == null) {
        break missingId;
      }

      // The cast comes after three lookups: a root of the wrong type with bottom_barrier missing
      // reports the missing id, while one with all three present fails here with a
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_subscription_desc;
      TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      return new SubscriptionOptionItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomGuide, ftPeriod, constraintLayout, subscriptionDesc, subscriptionPrice);
    }
    // For instance, if only the price is missing, every earlier check passes and the message names
    // tv_subscription_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
