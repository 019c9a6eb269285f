/*
 * Binds a dialog layout with a ConstraintLayout root holding two buttons, an issue name, a cover
 * image, title and info texts, a separator and two guidelines. inflate creates
 * dialog_fragment_read_latest_subscription and calls bind. bind looks up all nine children in
 * declaration order, and only when each one is found does it build the instance through the
 * private constructor. getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class ReadLatestSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnReadIssue;

  @NonNull
  public final TextView issueName;

  /**
   * Non-null here, unlike the left guideline in PurchaseCartItemBinding, because bind fails when
   * it is absent.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final View separatorRow;

  /**
   * The field name follows the id subcription_title_text, spelling included.
   */
  @NonNull
  public final TextView subcriptionTitleText;

  @NonNull
  public final ImageView subscriptionCover;

  @NonNull
  public final TextView subscriptionInfoText;

  private ReadLatestSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackHome, @NonNull Button btnReadIssue, @NonNull TextView issueName,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull View separatorRow,
      @NonNull TextView subcriptionTitleText, @NonNull ImageView subscriptionCover,
      @NonNull TextView subscriptionInfoText) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnReadIssue = btnReadIssue;
    this.issueName = issueName;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.separatorRow = separatorRow;
    this.subcriptionTitleText = subcriptionTitleText;
    this.subscriptionCover = subscriptionCover;
    this.subscriptionInfoText = subscriptionInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadLatestSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout's ConstraintLayout root. Attaching
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_fragment_read_latest_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadLatestSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With nine required lookups, the message names the earliest missing one. For example, if both
    // btn_read_issue and subscription_cover are absent, btn_read_issue is reported.
    missingId: {
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_read_issue;
      Button btnReadIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnReadIssue == null) {
        break missingId;
      }

      id = R.id.issue_name;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      // Both guidelines are required, so a layout without left_guide or right_guide cannot be
      // bound by this class.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.separator_row;
      // Typed as a plain View, so any view class under separator_row is accepted.
      View separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.subcription_title_text;
      TextView subcriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subcriptionTitleText == null) {
        break missingId;
      }

      id = R.id.subscription_cover;
      ImageView subscriptionCover = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCover == null) {
        break missingId;
      }

      id = R.id.subscription_info_text;
      TextView subscriptionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoText == null) {
        break missingId;
      }

      // Every child is present by this point. The only remaining failure is a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ReadLatestSubscriptionDialogBinding((ConstraintLayout) rootView, btnBackHome,
          btnReadIssue, issueName, leftGuide, rightGuide, separatorRow, subcriptionTitleText,
          subscriptionCover, subscriptionInfoText);
    }
    // Builds the message from the id left in id by the failed lookup. getResourceName throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
