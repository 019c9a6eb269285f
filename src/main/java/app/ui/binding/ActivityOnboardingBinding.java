/*
 * Binds the onboarding layout, whose root is a RelativeLayout, to four typed fields: the start
 * button, the dots container, the tab dots and the view pager. The inflate methods inflate
 * R.layout.activity_onboarding and pass the root to bind. bind requires all four views and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.audiencemedia.app7115.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under btn_start; the field name differs from the id.
   */
  @NonNull
  public final Button startButton;

  /**
   * Found under rl_dots but cast to ConstraintLayout, so the field name and type follow the code,
   * not the id.
   */
  @NonNull
  public final ConstraintLayout dotsContainer;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull Button startButton,
      @NonNull ConstraintLayout dotsContainer, @NonNull TabLayout tabDots,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.dotsContainer = dotsContainer;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; an attached inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message.
    missingId: {
      id = R.id.btn_start;
      Button startButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.rl_dots;
      ConstraintLayout dotsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all four lookups have succeeded.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, startButton, dotsContainer,
          tabDots, viewPager);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
