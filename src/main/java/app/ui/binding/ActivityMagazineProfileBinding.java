/*
 * Wraps the inflated magazine profile layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate methods build the view tree from
 * R.layout.activity_magazine_profile and pass its root to bind. bind looks up each view by id,
 * checks the required ones, builds the nested ButtonsBinding, and hands everything to the private
 * constructor. A required view that is missing stops binding with a NullPointerException naming
 * its id. Views declared @Nullable are stored as found, so they are null when the inflated tree
 * has no view with that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.storefront.presentation.view.viewgroup.TitledCalnovoRecyclerView;
import com.calnovo.core.presentation.view.CalnovoToolbar;

public final class ActivityMagazineProfileBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from activity_issue_detail_scroll without a null check, so code using it must handle
   * null.
   */
  @Nullable
  public final ScrollView detailScroll;

  /**
   * Not the included view itself but a binding built over it by ButtonsBinding.bind; its root is
   * the view found under buttons_view.
   */
  @NonNull
  public final ButtonsBinding buttonsView;

  /**
   * Set from the cast root in bind, so it always refers to the same instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Nullable
  public final Guideline coverGuideline;

  @NonNull
  public final Barrier descriptionBarrier;

  /**
   * This barrier, informationSeparatorView and informationSeparatorViewBarrier are all optional in
   * bind and may each be null on its own.
   */
  @Nullable
  public final Barrier informationSeparatorBarrier;

  @Nullable
  public final View informationSeparatorView;

  @Nullable
  public final Barrier informationSeparatorViewBarrier;

  @NonNull
  public final TextView issueCategory;

  @NonNull
  public final LinearLayout issueCategoryContainer;

  @NonNull
  public final ImageView issueCategoryIcon;

  @NonNull
  public final TextView issueDescription;

  @NonNull
  public final ImageView issueImage;

  @NonNull
  public final TextView issueName;

  @NonNull
  public final TextView issuePublicationName;

  @NonNull
  public final ComposeView issuesListShimmerView;

  @NonNull
  public final ComposeView magazineInfoShimmer;

  @NonNull
  public final CalnovoToolbar magazineProfileToolbar;

  /**
   * Optional like detailScroll; it is null when no more_button view exists beneath the root.
   */
  @Nullable
  public final TextView moreButton;

  /**
   * Kept as a plain View because bind does not cast it to a narrower type.
   */
  @NonNull
  public final View promoBoxContainer;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TitledCalnovoRecyclerView recentIssuesRecyclerView;

  @Nullable
  public final Barrier recommendationsListShimmerBarrier;

  @NonNull
  public final ComposeView recommendationsShimmerView;

  @Nullable
  public final Barrier recommendationsShimmerViewBarrier;

  @NonNull
  public final TitledCalnovoRecyclerView recommendedIssuesRecyclerView;

  @NonNull
  public final TitledCalnovoRecyclerView specialIssuesRecyclerView;

  @NonNull
  public final TextView specialTitle;

  @NonNull
  public final TitledCalnovoRecyclerView tocList;

  @NonNull
  public final Barrier tocListShimmerBarrier;

  @NonNull
  public final ComposeView tocListShimmerView;

  @NonNull
  public final RelativeLayout vatBoxContainer;

  @NonNull
  public final TextView vatInfo;

  private ActivityMagazineProfileBinding(@NonNull CoordinatorLayout rootView,
      @Nullable ScrollView detailScroll, @NonNull ButtonsBinding buttonsView,
      @NonNull CoordinatorLayout coordinatorLayout, @Nullable Guideline coverGuideline,
      @NonNull Barrier descriptionBarrier, @Nullable Barrier informationSeparatorBarrier,
      @Nullable View informationSeparatorView, @Nullable Barrier informationSeparatorViewBarrier,
      @NonNull TextView issueCategory, @NonNull LinearLayout issueCategoryContainer,
      @NonNull ImageView issueCategoryIcon, @NonNull TextView issueDescription,
      @NonNull ImageView issueImage, @NonNull TextView issueName,
      @NonNull TextView issuePublicationName, @NonNull ComposeView issuesListShimmerView,
      @NonNull ComposeView magazineInfoShimmer, @NonNull CalnovoToolbar magazineProfileToolbar,
      @Nullable TextView moreButton, @NonNull View promoBoxContainer, @NonNull TextView promoText,
      @NonNull TitledCalnovoRecyclerView recentIssuesRecyclerView,
      @Nullable Barrier recommendationsListShimmerBarrier,
      @NonNull ComposeView recommendationsShimmerView,
      @Nullable Barrier recommendationsShimmerViewBarrier,
      @NonNull TitledCalnovoRecyclerView recommendedIssuesRecyclerView,
      @NonNull TitledCalnovoRecyclerView specialIssuesRecyclerView, @NonNull TextView specialTitle,
      @NonNull TitledCalnovoRecyclerView tocList, @NonNull Barrier tocListShimmerBarrier,
      @NonNull ComposeView tocListShimmerView, @NonNull RelativeLayout vatBoxContainer,
      @NonNull TextView vatInfo) {
    this.rootView = rootView;
    this.detailScroll = detailScroll;
    this.buttonsView = buttonsView;
    this.coordinatorLayout = coordinatorLayout;
    this.coverGuideline = coverGuideline;
    this.descriptionBarrier = descriptionBarrier;
    this.informationSeparatorBarrier = informationSeparatorBarrier;
    this.informationSeparatorView = informationSeparatorView;
    this.informationSeparatorViewBarrier = informationSeparatorViewBarrier;
    this.issueCategory = issueCategory;
    this.issueCategoryContainer = issueCategoryContainer;
    this.issueCategoryIcon = issueCategoryIcon;
    this.issueDescription = issueDescription;
    this.issueImage = issueImage;
    this.issueName = issueName;
    this.issuePublicationName = issuePublicationName;
    this.issuesListShimmerView = issuesListShimmerView;
    this.magazineInfoShimmer = magazineInfoShimmer;
    this.magazineProfileToolbar = magazineProfileToolbar;
    this.moreButton = moreButton;
    this.promoBoxContainer = promoBoxContainer;
    this.promoText = promoText;
    this.recentIssuesRecyclerView = recentIssuesRecyclerView;
    this.recommendationsListShimmerBarrier = recommendationsListShimmerBarrier;
    this.recommendationsShimmerView = recommendationsShimmerView;
    this.recommendationsShimmerViewBarrier = recommendationsShimmerViewBarrier;
    this.recommendedIssuesRecyclerView = recommendedIssuesRecyclerView;
    this.specialIssuesRecyclerView = specialIssuesRecyclerView;
    this.specialTitle = specialTitle;
    this.tocList = tocList;
    this.tocListShimmerBarrier = tocListShimmerBarrier;
    this.tocListShimmerView = tocListShimmerView;
    this.vatBoxContainer = vatBoxContainer;
    this.vatInfo = vatInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's XML layout params, and the result
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityMagazineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, because with attachToRoot true it would return the
   * parent rather than the layout root; when attachToParent is set, the root is added by hand
   * afterwards so bind still receives the layout root.
   */
  @NonNull
  public static ActivityMagazineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magazine_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and required-view checks all happen in bind, so a missing view fails here during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // optional views are bound without a null check.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error at the
    // end; reaching the return means every required view was found.
    missingId: {
      // id is set before every lookup, including optional ones, so after a break it always holds
      // the id that failed.
      id = R.id.activity_issue_detail_scroll;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when nothing matches.
      ScrollView detailScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttons_view;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // ButtonsBinding.bind checks its own children and may throw with one of its ids before any
      // later view here is looked up.
      ButtonsBinding buttonsViewBinding = ButtonsBinding.bind(buttonsView);

      // The root is cast directly, not looked up, because it is the view passed in; a root of
      // another type throws ClassCastException, which the labeled block does not catch.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cover_guideline;
      Guideline coverGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.description_barrier;
      Barrier descriptionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order, so the first missing required view decides the message;
      // if description_barrier and issue_name are both absent, only description_barrier is
      // reported.
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.information_separator_barrier;
      Barrier informationSeparatorBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

      id = R.id.information_separator_view;
      View informationSeparatorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.information_separator_view_barrier;
      Barrier informationSeparatorViewBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

      id = R.id.issue_category;
      TextView issueCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueCategory == null) {
        break missingId;
      }

      id = R.id.issue_category_container;
      LinearLayout issueCategoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryContainer == null) {
        break missingId;
      }

      id = R.id.issue_category_icon;
      ImageView issueCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryIcon == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issue_image;
      ImageView issueImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (issueImage == null) {
        break missingId;
      }

      id = R.id.issue_name;
      TextView issueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      id = R.id.issue_publication_name;
      TextView issuePublicationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (issuePublicationName == null) {
        break missingId;
      }

      id = R.id.issues_list_shimmer_view;
      ComposeView issuesListShimmerView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (issuesListShimmerView == null) {
        break missingId;
      }

      id = R.id.magazine_info_shimmer;
      ComposeView magazineInfoShimmer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (magazineInfoShimmer == null) {
        break missingId;
      }

      id = R.id.magazine_profile_toolbar;
      CalnovoToolbar magazineProfileToolbar = (CalnovoToolbar) ViewBindings.findChildViewById(rootView, id);
      if (magazineProfileToolbar == null) {
        break missingId;
      }

      id = R.id.more_button;
      // Optional: no null check follows, so a missing more_button still lets binding succeed.
      TextView moreButton = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.promo_box_container;
      View promoBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoBoxContainer == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.recent_issues_recyclerview;
      TitledCalnovoRecyclerView recentIssuesRecyclerView = (TitledCalnovoRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentIssuesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendations_list_shimmer_barrier;
      // The two recommendation barriers are optional, while the recommendations shimmer view
      // between them is required.
      Barrier recommendationsListShimmerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

      id = R.id.recommendations_shimmer_view;
      ComposeView recommendationsShimmerView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsShimmerView == null) {
        break missingId;
      }

      id = R.id.recommendations_shimmer_view_barrier;
      Barrier recommendationsShimmerViewBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

      id = R.id.recommended_issues_recyclerview;
      TitledCalnovoRecyclerView recommendedIssuesRecyclerView = (TitledCalnovoRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedIssuesRecyclerView == null) {
        break missingId;
      }

      id = R.id.special_issues_recyclerview;
      TitledCalnovoRecyclerView specialIssuesRecyclerView = (TitledCalnovoRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (specialIssuesRecyclerView == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.toc_list;
      TitledCalnovoRecyclerView tocList = (TitledCalnovoRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tocList == null) {
        break missingId;
      }

      id = R.id.toc_list_shimmer_barrier;
      // Unlike the recommendation barriers, this barrier is required and its absence stops
      // binding.
      Barrier tocListShimmerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tocListShimmerBarrier == null) {
        break missingId;
      }

      id = R.id.toc_list_shimmer_view;
      ComposeView tocListShimmerView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tocListShimmerView == null) {
        break missingId;
      }

      id = R.id.vat_box_container;
      RelativeLayout vatBoxContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vatBoxContainer == null) {
        break missingId;
      }

      id = R.id.vat_info;
      TextView vatInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as coordinatorLayout, which is why the two
      // fields are the same object.
      return new ActivityMagazineProfileBinding((CoordinatorLayout) rootView, detailScroll,
          buttonsViewBinding, coordinatorLayout, coverGuideline, descriptionBarrier,
          informationSeparatorBarrier, informationSeparatorView, informationSeparatorViewBarrier,
          issueCategory, issueCategoryContainer, issueCategoryIcon, issueDescription, issueImage,
          issueName, issuePublicationName, issuesListShimmerView, magazineInfoShimmer,
          magazineProfileToolbar, moreButton, promoBoxContainer, promoText, recentIssuesRecyclerView,
          recommendationsListShimmerBarrier, recommendationsShimmerView,
          recommendationsShimmerViewBarrier, recommendedIssuesRecyclerView, specialIssuesRecyclerView,
          specialTitle, tocList, tocListShimmerBarrier, tocListShimmerView, vatBoxContainer,
          vatInfo);
    }
    // getResourceName returns the full "package:type/entry" name of the failing id, for example
    // the entry issue_name under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view takes this path; nothing in bind returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
