/*
 * Binds a free-trial screen whose FrameLayout root holds a card container, a button, message and
 * disclaimer texts, and a loading container with a progress bar. The inflate overloads create
 * activity_free_trial and pass it to bind. bind resolves the six children in declaration order and
 * builds the instance only when all are present. The fields are final and set once, so the binding
 * reflects the views as they were when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class FreeTrialActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id like the others, so it must sit below the root rather than be the root itself.
   */
  @NonNull
  public final CardView activityFreeTrialContainerCv;

  @NonNull
  public final Button activityFreeTrialCtaB;

  @NonNull
  public final TextView activityFreeTrialDisclaimerTv;

  /**
   * The loading container and the progress bar are bound separately, which gives callers a handle
   * on each of them.
   */
  @NonNull
  public final LinearLayout activityFreeTrialLoadingContainerLl;

  @NonNull
  public final ProgressBar activityFreeTrialLoadingPb;

  @NonNull
  public final TextView activityFreeTrialMessageTv;

  private FreeTrialActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CardView activityFreeTrialContainerCv, @NonNull Button activityFreeTrialCtaB,
      @NonNull TextView activityFreeTrialDisclaimerTv,
      @NonNull LinearLayout activityFreeTrialLoadingContainerLl,
      @NonNull ProgressBar activityFreeTrialLoadingPb,
      @NonNull TextView activityFreeTrialMessageTv) {
    this.rootView = rootView;
    this.activityFreeTrialContainerCv = activityFreeTrialContainerCv;
    this.activityFreeTrialCtaB = activityFreeTrialCtaB;
    this.activityFreeTrialDisclaimerTv = activityFreeTrialDisclaimerTv;
    this.activityFreeTrialLoadingContainerLl = activityFreeTrialLoadingContainerLl;
    this.activityFreeTrialLoadingPb = activityFreeTrialLoadingPb;
    this.activityFreeTrialMessageTv = activityFreeTrialMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTrialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTrialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout root because attachToRoot is false. Attaching happens only
    // below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.activity_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTrialActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After any failed lookup, id names that view. For example, if only
    // activity_free_trial_loading_pb is absent, the first four lookups pass and the message names
    // the progress bar.
    missingId: {
      id = R.id.activity_free_trial_container_cv;
      CardView activityFreeTrialContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialContainerCv == null) {
        break missingId;
      }

      id = R.id.activity_free_trial_cta_b;
      Button activityFreeTrialCtaB = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialCtaB == null) {
        break missingId;
      }

      id = R.id.activity_free_trial_disclaimer_tv;
      TextView activityFreeTrialDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.activity_free_trial_loading_container_ll;
      LinearLayout activityFreeTrialLoadingContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialLoadingContainerLl == null) {
        break missingId;
      }

      id = R.id.activity_free_trial_loading_pb;
      ProgressBar activityFreeTrialLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialLoadingPb == null) {
        break missingId;
      }

      id = R.id.activity_free_trial_message_tv;
      TextView activityFreeTrialMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (activityFreeTrialMessageTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type throws ClassCastException after all six
      // lookups have succeeded.
      return new FreeTrialActivityBinding((FrameLayout) rootView, activityFreeTrialContainerCv,
          activityFreeTrialCtaB, activityFreeTrialDisclaimerTv,
          activityFreeTrialLoadingContainerLl, activityFreeTrialLoadingPb,
          activityFreeTrialMessageTv);
    }
    // If the id is not known to the view's resources, getResourceName throws
    // Resources.NotFoundException before the message can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
