/*
 * Turns the featured-articles layout into a typed holder. bind casts the root to a
 * CoordinatorLayout and requires a tab layout, a toolbar and a view pager, checked in that order.
 * It throws a NullPointerException that names the first missing id. Only the three-argument
 * inflate is offered, so callers always say whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.google.android.material.tabs.TabLayout;
import com.calnovo.core.presentation.view.CalnovoToolbar;

public final class FragmentFeaturedArticlesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalnovoToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  private FragmentFeaturedArticlesBinding(@NonNull CoordinatorLayout root,
      @NonNull TabLayout tabLayout, @NonNull CalnovoToolbar toolbar, @NonNull ViewPager2 pager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFeaturedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_featured_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Looked up by the explore_toolbar id and assigned to the custom toolbar type the field
      // declares, so a view of another class there fails with a ClassCastException.
      id = R.id.explore_toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast happens only once all three lookups pass, so a wrong root type surfaces as a
      // ClassCastException here rather than in the missing-id branch.
      return new FragmentFeaturedArticlesBinding((CoordinatorLayout) rootView, tabLayout, toolbar,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
