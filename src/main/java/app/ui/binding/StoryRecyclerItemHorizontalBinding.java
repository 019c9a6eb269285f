/*
 * Binds a horizontal story card in a recycler list: a MaterialCardView root holding the cover
 * image, its placeholder and wrapper, a reading-time icon, and text views for title, excerpt,
 * section, issue, publication and reading time. inflate loads
 * R.layout.story_recycler_item_horizontal and hands its root to bind. bind requires all eleven
 * child views, checks them in a fixed order, and throws a NullPointerException naming the first id
 * it cannot find. Every field is non-null once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.google.android.material.card.MaterialCardView;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class StoryRecyclerItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up under reading_time_iv, the first id bind checks.
   */
  @NonNull
  public final ImageView readingTimeIcon;

  /**
   * Typed as ImageViewCroppedTop, so the view under story_cover must be that class or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageViewCroppedTop storyCover;

  /**
   * A separate ImageView from storyCover; both are required, so a layout with only one of them
   * fails to bind.
   */
  @NonNull
  public final ImageView storyCoverPlaceholder;

  /**
   * The wrapper is a FrameLayout and must exist alongside the two cover images it contains or not;
   * bind checks each on its own.
   */
  @NonNull
  public final FrameLayout storyCoverWrapper;

  @NonNull
  public final TextView storyExcerpt;

  /**
   * Bound as a TextView under story_heading_separation, and required like the other text views.
   */
  @NonNull
  public final TextView storyHeadingSeparation;

  @NonNull
  public final TextView storyIssueName;

  @NonNull
  public final TextView storyPublicationName;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  /**
   * Only bind calls this, once all eleven views have passed their checks, so it just stores them.
   */
  private StoryRecyclerItemHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView readingTimeIcon, @NonNull ImageViewCroppedTop storyCover,
      @NonNull ImageView storyCoverPlaceholder, @NonNull FrameLayout storyCoverWrapper,
      @NonNull TextView storyExcerpt, @NonNull TextView storyHeadingSeparation,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySection,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.readingTimeIcon = readingTimeIcon;
    this.storyCover = storyCover;
    this.storyCoverPlaceholder = storyCoverPlaceholder;
    this.storyCoverWrapper = storyCoverWrapper;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card root instead of the parent.
    View root = inflater.inflate(R.layout.story_recycler_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child fails here during inflation rather than later when the view is filled.
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemHorizontalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind for the
    // message below.
    missingId: {
      // Lookups run in declaration order, reading_time_iv first and story_title last; if both
      // story_cover and story_title were absent, only story_cover would be reported.
      id = R.id.reading_time_iv;
      ImageView readingTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIcon == null) {
        break missingId;
      }

      id = R.id.story_cover;
      // findChildViewById searches beneath the root's children, so story_cover can be nested
      // inside the wrapper and still be found.
      ImageViewCroppedTop storyCover = (ImageViewCroppedTop) ViewBindings.findChildViewById(rootView, id);
      if (storyCover == null) {
        break missingId;
      }

      id = R.id.story_cover_placeholder;
      ImageView storyCoverPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storyCoverPlaceholder == null) {
        break missingId;
      }

      id = R.id.story_cover_wrapper;
      FrameLayout storyCoverWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (storyCoverWrapper == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_heading_separation;
      TextView storyHeadingSeparation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_issue_name;
      TextView storyIssueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child check has passed.
      return new StoryRecyclerItemHorizontalBinding((MaterialCardView) rootView, readingTimeIcon,
          storyCover, storyCoverPlaceholder, storyCoverWrapper, storyExcerpt,
          storyHeadingSeparation, storyIssueName, storyPublicationName, storyReadingTime,
          storySection, storyTitle);
    }
    // getResourceName gives the full "package:type/entry" name of the first missing id, for
    // example entry story_title under type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
