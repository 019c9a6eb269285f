/*
 * Binds the issue list layout's views to typed fields, either by inflating the layout or by
 * binding a root that already exists. Inflation never attaches during inflate; it attaches
 * afterwards when asked, then hands the root to bind. bind looks up each required view by id in a
 * fixed order and wraps the error container and the app bar in their own bindings. The first view
 * not found ends the lookup with a NullPointerException that names its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

import appbar.AppBarBinding;

/**
 * Binding for the issue list screen: the included app bar and error container, the list in its
 * swipe-to-refresh layout, and the loading placeholder.
 */
public final class IssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarBinding toolbarIssueListId;

  private IssueListBinding(@NonNull LinearLayout rootView, @NonNull ErrorViewBinding errorView,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarBinding toolbarIssueListId) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarIssueListId = toolbarIssueListId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the parent's layout params; attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.issue_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error container is bound through its own binding, which casts it to FrameLayout.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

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

      id = R.id.toolbar_issue_list_id;
      View toolbarIssueListId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueListId == null) {
        break missingId;
      }
      // AppBarBinding.bind in turn needs a toolbar inside the app bar and throws if it is absent.
      AppBarBinding binding_toolbarIssueListId = AppBarBinding.bind(toolbarIssueListId);

      // The cast expects the layout's root to be a LinearLayout.
      return new IssueListBinding((LinearLayout) rootView, binding_errorView, recyclerView,
          shimmerView, swipeRefreshLayout, binding_toolbarIssueListId);
    }
    // Reached only after a break. getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
