/*
 * Binds the categories screen: a RelativeLayout root holding an empty-state view, a grid recycler
 * view and a swipe-refresh layout. inflate loads R.layout.fragment_categories and passes the root
 * to bind. bind wraps the empty-state view in its own EmptyStateViewBinding, requires all three
 * views, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.base.presentation.view.GridRecyclerView;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the view found under categories_empty_view, not the view itself; its
   * root is that view.
   */
  @NonNull
  public final EmptyStateViewBinding categoriesEmptyView;

  @NonNull
  public final GridRecyclerView categoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateViewBinding categoriesEmptyView,
      @NonNull GridRecyclerView categoriesRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoriesEmptyView = categoriesEmptyView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the inflater is never told to attach so the
    // layout root is returned.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.categories_empty_view;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // lines.
      View categoriesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesEmptyView == null) {
        break missingId;
      }
      // EmptyStateViewBinding.bind checks its own children and may throw with one of its ids
      // before the recycler and refresh layout are checked.
      EmptyStateViewBinding categoriesEmptyViewBinding = EmptyStateViewBinding.bind(categoriesEmptyView);

      id = R.id.categories_recycler_view;
      GridRecyclerView categoriesRecyclerView = (GridRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_categories;
      // The id is swipe_refresh_layout_categories, while the field is just swipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every required view was found.
      return new FragmentCategoriesBinding((RelativeLayout) rootView,
          categoriesEmptyViewBinding, categoriesRecyclerView, swipeRefreshLayout);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
