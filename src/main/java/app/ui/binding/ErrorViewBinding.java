package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included container that error views are shown in. It has no inflate method, so
 * it binds a view that already exists in the hierarchy.
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final FrameLayout errorContainer;

  private ErrorViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout errorContainer = (FrameLayout) rootView;

    return new ErrorViewBinding((FrameLayout) rootView, errorContainer);
  }
}
