/*
 * Wraps the add-payment-method screen's view tree in one object whose final fields give typed
 * access to each named child, including nested bindings for the app bar, billing form, card form
 * and paypal form. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or call bind directly on an already inflated root. bind walks the children in a fixed
 * order, stops at the first required ID it cannot find and throws a NullPointerException naming
 * that ID. A returned instance therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

import appbar.AppBarBinding;

public final class AddPaymentMethodActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and it is the same object stored in
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by ID: bind stores the root itself here, cast to CoordinatorLayout, because
   * findChildViewById only searches beneath the root's children and never returns the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding built by AppBarBinding.bind from the child found under an app_bar ID taken from
   * a different R class than the other lookups use.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout billingInfoFormContainer;

  /**
   * Nested binding for the view found by billing_info_form_view_id; billingInfoFormContainer is a
   * separate lookup and is not derived from it.
   */
  @NonNull
  public final BillingInfoFormBinding billingInfoForm;

  @NonNull
  public final RelativeLayout billingInfoRl;

  @NonNull
  public final LinearLayout cardFormContainer;

  @NonNull
  public final CardFormBinding cardForm;

  @NonNull
  public final LinearLayout cardHeaderContainer;

  @NonNull
  public final RelativeLayout creditCardRl;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final LinearLayout paymentInfoFooter;

  @NonNull
  public final LinearLayout paypalFormContainer;

  /**
   * Built by PaypalFormBinding.bind, which requires btn_paypal, paypal_form_id, paypal_progress
   * and tv_email_paypal under the included view, so a gap there also aborts binding this screen.
   */
  @NonNull
  public final PaypalFormBinding paypalForm;

  @NonNull
  public final RelativeLayout paypalHeaderContainer;

  @NonNull
  public final RelativeLayout paypalRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioCards;

  @NonNull
  public final RadioButton radioPaypal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBillingTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private AddPaymentMethodActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout billingInfoFormContainer, @NonNull BillingInfoFormBinding billingInfoForm,
      @NonNull RelativeLayout billingInfoRl, @NonNull LinearLayout cardFormContainer,
      @NonNull CardFormBinding cardForm, @NonNull LinearLayout cardHeaderContainer,
      @NonNull RelativeLayout creditCardRl, @NonNull CardView mainContent,
      @NonNull LinearLayout paymentInfoFooter, @NonNull LinearLayout paypalFormContainer,
      @NonNull PaypalFormBinding paypalForm, @NonNull RelativeLayout paypalHeaderContainer,
      @NonNull RelativeLayout paypalRl, @NonNull ProgressBar progressBar,
      @NonNull RadioButton radioCards, @NonNull RadioButton radioPaypal,
      @NonNull ScrollView scrollView, @NonNull TextView tvBillingTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.billingInfoFormContainer = billingInfoFormContainer;
    this.billingInfoForm = billingInfoForm;
    this.billingInfoRl = billingInfoRl;
    this.cardFormContainer = cardFormContainer;
    this.cardForm = cardForm;
    this.cardHeaderContainer = cardHeaderContainer;
    this.creditCardRl = creditCardRl;
    this.mainContent = mainContent;
    this.paymentInfoFooter = paymentInfoFooter;
    this.paypalFormContainer = paypalFormContainer;
    this.paypalForm = paypalForm;
    this.paypalHeaderContainer = paypalHeaderContainer;
    this.paypalRl = paypalRl;
    this.progressBar = progressBar;
    this.radioCards = radioCards;
    this.radioPaypal = radioPaypal;
    this.scrollView = scrollView;
    this.tvBillingTitle = tvBillingTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since that branch calls parent.addView.
   */
  @NonNull
  public static AddPaymentMethodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. The root must be a CoordinatorLayout, or
   * the first cast throws ClassCastException. Each typed lookup relies on generic inference, so a
   * view of the wrong class under an ID throws ClassCastException at its assignment instead of
   * yielding null.
   */
  @NonNull
  public static AddPaymentMethodActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the ID just tried;
    // leaving the block is the only way to reach the throw below.
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // This ID is read from a different R class than all later lookups, so the app bar child must
      // carry that class's app_bar ID.
      id = com.calnovo.sdk.R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so AppBarBinding.bind never
      // receives null.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.billing_info_form_container;
      LinearLayout billingInfoFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoFormContainer == null) {
        break missingId;
      }

      id = R.id.billing_info_form_view_id;
      View billingInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoForm == null) {
        break missingId;
      }
      BillingInfoFormBinding binding_billingInfoForm = BillingInfoFormBinding.bind(billingInfoForm);

      id = R.id.billing_info_rl;
      RelativeLayout billingInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoRl == null) {
        break missingId;
      }

      id = R.id.card_form_container;
      LinearLayout cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = R.id.card_form_view_id;
      View cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }
      CardFormBinding binding_cardForm = CardFormBinding.bind(cardForm);

      id = R.id.card_header_container;
      LinearLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_rl;
      RelativeLayout creditCardRl = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRl == null) {
        break missingId;
      }

      id = R.id.main_content;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.payment_info_footer;
      LinearLayout paymentInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoFooter == null) {
        break missingId;
      }

      id = R.id.paypal_form_container;
      LinearLayout paypalFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormContainer == null) {
        break missingId;
      }

      id = R.id.paypal_form_view_id;
      View paypalForm = ViewBindings.findChildViewById(rootView, id);
      if (paypalForm == null) {
        break missingId;
      }
      PaypalFormBinding binding_paypalForm = PaypalFormBinding.bind(paypalForm);

      id = R.id.paypal_header_container;
      RelativeLayout paypalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalHeaderContainer == null) {
        break missingId;
      }

      id = R.id.paypal_rl;
      RelativeLayout paypalRl = ViewBindings.findChildViewById(rootView, id);
      if (paypalRl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_cards;
      RadioButton radioCards = ViewBindings.findChildViewById(rootView, id);
      if (radioCards == null) {
        break missingId;
      }

      id = R.id.radio_paypal;
      RadioButton radioPaypal = ViewBindings.findChildViewById(rootView, id);
      if (radioPaypal == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_billing_title;
      TextView tvBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; rootView is cast again for the root field,
      // and the same object also fills coordinatorLayout.
      return new AddPaymentMethodActivityBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_appBar, billingInfoFormContainer, binding_billingInfoForm, billingInfoRl,
          cardFormContainer, binding_cardForm, cardHeaderContainer, creditCardRl, mainContent,
          paymentInfoFooter, paypalFormContainer, binding_paypalForm, paypalHeaderContainer,
          paypalRl, progressBar, radioCards, radioPaypal, scrollView, tvBillingTitle, tvTitle);
    }
    // getResourceName turns the int into its full package:type/entry name, so the message shows a
    // readable ID. For example, if radio_cards and tv_title were both absent, only radio_cards
    // would be reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
