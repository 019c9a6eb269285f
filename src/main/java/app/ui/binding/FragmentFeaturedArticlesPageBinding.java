/*
 * Turns one featured-articles page layout into a typed holder whose root is a RelativeLayout. bind
 * requires five children, checked in order: the empty-state view, recycler view, shimmer view,
 * swipe-refresh layout and empty-view stub. It throws a NullPointerException naming the first id
 * it cannot find. The empty-state view is wrapped in its own nested binding; the rest are held as
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class FragmentFeaturedArticlesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EmptyStateViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Both this stub and emptyView must be present when bind runs; a ViewStub removes itself from
   * the tree once inflated, so binding after that fails on this id.
   */
  @NonNull
  public final ViewStub emptyViewStub;

  private FragmentFeaturedArticlesPageBinding(@NonNull RelativeLayout root,
      @NonNull EmptyStateViewBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView shimmerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewStub emptyViewStub) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyViewStub = emptyViewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFeaturedArticlesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_featured_articles_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedArticlesPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featured_articles_empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup succeeds, before the remaining four children are
      // checked.
      EmptyStateViewBinding binding_emptyView = EmptyStateViewBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ComposeView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewstub_empty_view;
      ViewStub emptyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStub == null) {
        break missingId;
      }

      // Every reference is found before the holder is built, so a holder returned here never has a
      // null field.
      return new FragmentFeaturedArticlesPageBinding((RelativeLayout) rootView, binding_emptyView,
          recyclerView, shimmerView, swipeRefreshLayout, emptyViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
