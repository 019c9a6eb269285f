/*
 * Turns the onboarding-step layout into a typed holder of an image and two texts. bind requires
 * the image, subtitle and title, checked in that order, and throws a NullPointerException naming
 * the first missing id. The root is kept as a plain View and never cast, so any root view type is
 * accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class FragmentOnboardingStepBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentOnboardingStepBinding(@NonNull View root, @NonNull ImageView onboardingImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.onboardingImage = onboardingImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent supplies only layout params, and attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_onboarding;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      // The subtitle is checked before the title, so with both missing the message names
      // tv_subtitle.
      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed without a cast because the root field is declared as View.
      return new FragmentOnboardingStepBinding(rootView, onboardingImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
