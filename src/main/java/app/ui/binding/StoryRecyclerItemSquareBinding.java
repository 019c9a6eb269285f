/*
 * Turns the square story card layout into a typed holder with thirteen public view fields. bind
 * casts the root to a MaterialCardView, then requires twelve children by id in a fixed order, from
 * the bottom guideline to the title. It throws a NullPointerException naming the first id it
 * cannot find. Every lookup must pass before the holder is built, so a returned holder has no null
 * fields.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.google.android.material.card.MaterialCardView;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class StoryRecyclerItemSquareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * Same object as root; reachable both here and through getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView readingTimeIcon;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final TextView storyHeadingSeparation;

  /**
   * Declared as a custom image type; a view of another class under story_image fails the
   * assignment with a ClassCastException.
   */
  @NonNull
  public final ImageViewCroppedTop storyImage;

  @NonNull
  public final ImageView storyImagePlaceholder;

  @NonNull
  public final FrameLayout storyImageWrapper;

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

  private StoryRecyclerItemSquareBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView cardView, @NonNull Guideline bottomGuideline,
      @NonNull ImageView readingTimeIcon, @NonNull TextView storyExcerpt,
      @NonNull TextView storyHeadingSeparation, @NonNull ImageViewCroppedTop storyImage,
      @NonNull ImageView storyImagePlaceholder, @NonNull FrameLayout storyImageWrapper,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySection,
      @NonNull TextView storyTitle) {
    this.root = root;
    this.cardView = cardView;
    this.bottomGuideline = bottomGuideline;
    this.readingTimeIcon = readingTimeIcon;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching is the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.story_recycler_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with a
      // ClassCastException even when every child exists.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups run in the order listed; for example, a layout lacking both story_excerpt and
      // story_title reports story_excerpt, the third check, and never reaches the title.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.reading_time_iv;
      ImageView readingTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIcon == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_heading_separation;
      TextView storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageViewCroppedTop storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_image_placeholder;
      ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePlaceholder == null) {
        break missingId;
      }

      // Checked after story_image and story_image_placeholder, so a missing wrapper is reported
      // only when both of those were found.
      id = R.id.story_image_wrapper;
      FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyImageWrapper == null) {
        break missingId;
      }

      id = R.id.story_issue_name;
      TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; it cannot fail, since the same
      // cast already succeeded above.
      return new StoryRecyclerItemSquareBinding((MaterialCardView) rootView, cardView,
          bottomGuideline, readingTimeIcon, storyExcerpt, storyHeadingSeparation, storyImage,
          storyImagePlaceholder, storyImageWrapper, storyIssueName, storyPublicationName,
          storyReadingTime, storySection, storyTitle);
    }
    // Reached only through a break; id holds the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
