/*
 * Binds the payment summary screen: a CoordinatorLayout root holding an app bar, an error view, a
 * payment method call-to-action, a payment summary panel and a progress bar. inflate loads the
 * layout from the app's resources and hands the root to bind. bind finds each included view, wraps
 * four of them in their own bindings, and throws a NullPointerException naming the first required
 * id it cannot find. The unqualified R here points at the sdk resources, so most ids are written
 * out with the app's R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import appbar.AppBarBinding;

public final class ActivityPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Despite its name, this holds an EmptyStateViewBinding for the error view, not an id.
   */
  @NonNull
  public final EmptyStateViewBinding errorViewId;

  @NonNull
  public final PaymentMethodCallToActionBinding paymentMethodCallToAction;

  /**
   * Also a nested binding: PaymentInformationBinding built over the view found under
   * payment_summary_view_id.
   */
  @NonNull
  public final PaymentInformationBinding paymentSummaryViewId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The errorView and paymentSummary parameters are stored in errorViewId and
   * paymentSummaryViewId.
   */
  private ActivityPaymentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarBinding appBar,
      @NonNull EmptyStateViewBinding errorView,
      @NonNull PaymentMethodCallToActionBinding paymentMethodCallToAction,
      @NonNull PaymentInformationBinding paymentSummary, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.errorViewId = errorView;
    this.paymentMethodCallToAction = paymentMethodCallToAction;
    this.paymentSummaryViewId = paymentSummary;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, while the unqualified R in this file refers to
    // com.calnovo.sdk.R.
    View root = inflater.inflate(com.audiencemedia.app7115.R.layout.activity_payment_summary, parent, false);
    // When attachToParent is set, the root is added manually, because inflating with attachToRoot
    // true would return the parent instead of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type fails with
      // ClassCastException before id is ever set.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // app_bar resolves through the imported com.calnovo.sdk.R. The ids below are qualified with
      // the app's R instead.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding comes from appbar and checks its own children, so it may throw with one
      // of its ids.
      AppBarBinding appBarBinding = AppBarBinding.bind(appBar);

      // From here on, ids come from the app's R; each lookup still sets id first so a break
      // reports the right name.
      id = com.audiencemedia.app7115.R.id.error_view_id;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Each nested bind checks its own children and may throw with its own id before the
      // remaining views here are checked.
      EmptyStateViewBinding errorViewBinding = EmptyStateViewBinding.bind(errorView);

      id = com.audiencemedia.app7115.R.id.payment_method_call_to_action_id;
      View paymentMethodCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCallToAction == null) {
        break missingId;
      }
      PaymentMethodCallToActionBinding paymentMethodCallToActionBinding = PaymentMethodCallToActionBinding.bind(paymentMethodCallToAction);

      id = com.audiencemedia.app7115.R.id.payment_summary_view_id;
      View paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }
      PaymentInformationBinding paymentSummaryBinding = PaymentInformationBinding.bind(paymentSummary);

      id = com.audiencemedia.app7115.R.id.progress_bar;
      // The progress bar is the only direct view in this layout that is not wrapped in a nested
      // binding.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // coordinatorLayout is passed twice, as the root and as the coordinatorLayout field.
      return new ActivityPaymentSummaryBinding(coordinatorLayout, coordinatorLayout,
          appBarBinding, errorViewBinding, paymentMethodCallToActionBinding, paymentSummaryBinding,
          progressBar);
    }
    // getResourceName turns the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
