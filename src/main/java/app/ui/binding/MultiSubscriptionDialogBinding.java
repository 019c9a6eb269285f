/*
 * Binds a subscription-choice dialog whose ScrollView root holds a title, an info text, a
 * RecyclerView of options, a separator and an auto-renewal disclaimer. inflate creates
 * dialog_fragment_multisubscription and passes it to bind. bind collects the five children by id
 * and reuses the root as the scrollView field, then builds the instance through the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class MultiSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autorenewalDisclaimer;

  @NonNull
  public final RecyclerView rvSubscriptionOptions;

  /**
   * The same object as rootView; no id lookup produces it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so any view class under separator_row is accepted.
   */
  @NonNull
  public final View separatorRow;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final TextView subscriptionTitle;

  private MultiSubscriptionDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView autorenewalDisclaimer, @NonNull RecyclerView rvSubscriptionOptions,
      @NonNull ScrollView scrollView, @NonNull View separatorRow,
      @NonNull TextView subscriptionInfo, @NonNull TextView subscriptionTitle) {
    this.rootView = rootView;
    this.autorenewalDisclaimer = autorenewalDisclaimer;
    this.rvSubscriptionOptions = rvSubscriptionOptions;
    this.scrollView = scrollView;
    this.separatorRow = separatorRow;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root. When attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_multisubscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autorenewal_disclaimer;
      TextView autorenewalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (autorenewalDisclaimer == null) {
        break missingId;
      }

      id = R.id.rv_subscription_options;
      RecyclerView rvSubscriptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionOptions == null) {
        break missingId;
      }

      // This step sits between lookups without setting id, so id briefly keeps the
      // rv_subscription_options value. That cannot be misreported, because the next step reassigns
      // id before its check.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.separator_row;
      View separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      TextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // Both casts of rootView refer to the same object. The earlier cast has already failed with
      // ClassCastException if the root was not a ScrollView.
      return new MultiSubscriptionDialogBinding((ScrollView) rootView, autorenewalDisclaimer,
          rvSubscriptionOptions, scrollView, separatorRow, subscriptionInfo, subscriptionTitle);
    }
    // Names the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
