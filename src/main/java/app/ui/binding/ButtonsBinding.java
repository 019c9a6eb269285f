package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root of the magazine profile's buttons.
 * The layout has no child fields, and there is no inflate method: it binds an included view.
 */
public final class ButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ButtonsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonsBinding((LinearLayout) rootView);
  }
}
