/*
 * Binds the library sort dialog layout: a LinearLayout root with three SortDialogRow options, for
 * alphabetical, date-added and publish-date order, plus the zbshHeader bottom-sheet header.
 * Callers use the three-argument inflate, which inflates without attaching, adds the root to
 * parent only when asked, then binds it. bind requires all four children and throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.base.presentation.viewgroup.CalnovoBottomSheetHeader;
import com.calnovo.app.library.presentation.view.custom.SortDialogRow;

public final class LibrarySortFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SortDialogRow alphabeticalSortType;

  @NonNull
  public final SortDialogRow dateAddedSortType;

  @NonNull
  public final SortDialogRow publishDateSortType;

  /**
   * Uses the same zbsh_header ID as the category sort dialog binding. The two bindings differ in
   * root type and in their second and third rows.
   */
  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  private LibrarySortFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SortDialogRow alphabeticalSortType, @NonNull SortDialogRow dateAddedSortType,
      @NonNull SortDialogRow publishDateSortType, @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.alphabeticalSortType = alphabeticalSortType;
    this.dateAddedSortType = dateAddedSortType;
    this.publishDateSortType = publishDateSortType;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false means layout params come from parent, yet the returned view
    // is this layout's root.
    View root = inflater.inflate(R.layout.dialog_fragment_library_sort_filter, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of this layout. The root must be a LinearLayout, which the cast
   * checks only after the four lookups succeed.
   */
  @NonNull
  public static LibrarySortFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.alphabetical_sort_type;
      SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalSortType == null) {
        break missingId;
      }

      // Checked after alphabetical_sort_type, so if both are missing, the message names
      // alphabetical_sort_type.
      id = R.id.date_added_sort_type;
      SortDialogRow dateAddedSortType = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedSortType == null) {
        break missingId;
      }

      id = R.id.publish_date_sort_type;
      SortDialogRow publishDateSortType = ViewBindings.findChildViewById(rootView, id);
      if (publishDateSortType == null) {
        break missingId;
      }

      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      return new LibrarySortFilterDialogBinding((LinearLayout) rootView, alphabeticalSortType,
          dateAddedSortType, publishDateSortType, zbshHeader);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
