/*
 * Binds the category sort dialog layout, whose FrameLayout root holds three SortDialogRow options
 * and the zbshHeader bottom-sheet header. Only the three-argument inflate exists, so callers
 * always state a parent and whether to attach. bind looks up the four children in declaration
 * order and throws a NullPointerException naming the first missing ID. On success, every field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;
import com.calnovo.app.library.presentation.view.custom.SortDialogRow;

public final class CategorySortFilterDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SortDialogRow alphabeticalSortType;

  @NonNull
  public final SortDialogRow mostPopularSortType;

  @NonNull
  public final SortDialogRow recommendedSortType;

  /**
   * Found by the zbsh_header ID, the same ID the library sort dialog binding uses for its header.
   */
  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  private CategorySortFilterDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SortDialogRow alphabeticalSortType, @NonNull SortDialogRow mostPopularSortType,
      @NonNull SortDialogRow recommendedSortType, @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.alphabeticalSortType = alphabeticalSortType;
    this.mostPopularSortType = mostPopularSortType;
    this.recommendedSortType = recommendedSortType;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent; attaching,
    // when requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_category_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, but that cast happens only at the end. A wrong root type
   * therefore surfaces as ClassCastException only after all four lookups succeed.
   */
  @NonNull
  public static CategorySortFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // alphabetical_sort_type is checked first, so if both it and recommended_sort_type are
      // absent, the error names alphabetical_sort_type.
      id = R.id.alphabetical_sort_type;
      SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalSortType == null) {
        break missingId;
      }

      id = R.id.most_popular_sort_type;
      SortDialogRow mostPopularSortType = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularSortType == null) {
        break missingId;
      }

      id = R.id.recommended_sort_type;
      SortDialogRow recommendedSortType = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSortType == null) {
        break missingId;
      }

      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      return new CategorySortFilterDialogBinding((FrameLayout) rootView, alphabeticalSortType,
          mostPopularSortType, recommendedSortType, zbshHeader);
    }
    // The resource name includes package and type, so the message identifies the exact missing ID
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
