/*
 * Binds a filter option list item: a CardView root containing a single RadioButton. inflate loads
 * R.layout.filter_option_view_holder and passes the root to bind, which requires filter_option and
 * otherwise throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class FilterOptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton filterOption;

  /**
   * The root cast to CardView; always the same instance as rootView.
   */
  @NonNull
  public final CardView cardView;

  private FilterOptionViewHolderBinding(@NonNull CardView rootView,
      @NonNull RadioButton filterOption, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.filterOption = filterOption;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers must give a parent, which supplies
   * layout params to the item root.
   */
  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.filter_option_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionViewHolderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.filter_option;
      RadioButton filterOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      // The root is the card, so it is cast instead of looked up; a root of another type throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      // rootView and cardView both receive the same cast root.
      return new FilterOptionViewHolderBinding((CardView) rootView, filterOption, cardView);
    }
    // filter_option is the only id checked, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
