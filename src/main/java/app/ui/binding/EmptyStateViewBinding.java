/*
 * Binds a four-child empty-state layout whose root is a ConstraintLayout. bind finds a button, an
 * image and two text views by id, then hands them to the private constructor together with the
 * root. Because the root is passed twice, rootView and emptyViewLayout end up holding the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;

public final class EmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind fills it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout emptyViewLayout;

  private EmptyStateViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView title,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    // The button found under empty_state_view_cta_b is stored in the field retryButton.
    this.retryButton = ctaButton;
    this.image = image;
    this.message = message;
    this.title = title;
    this.emptyViewLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_state_view_cta_b;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.empty_state_view_image_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.empty_state_view_message_tv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.empty_state_view_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only beneath the root and
      // could never return it. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new EmptyStateViewBinding((ConstraintLayout) rootView, ctaButton, image, message,
          title, rootLayout);
    }
    // id still holds the id of whichever of the four lookups failed, because the cast above does
    // not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
