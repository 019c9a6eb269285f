/*
 * Binds an information screen with a CoordinatorLayout root holding an included app bar, three
 * text views and a progress bar. inflate creates activity_giap_migration_info and calls bind. bind
 * first wraps the app bar in an AppBarBinding, then takes the root itself as contentLayout and
 * looks up the remaining four views. The root therefore appears twice in the instance, as rootView
 * and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calnovo.sdk.R;

import appbar.AppBarBinding;

public final class GiapMigrationInfoActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar, not the raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * The same object as rootView, filled by a cast inside bind.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final MaterialTextView infoText1;

  @NonNull
  public final MaterialTextView infoText2;

  @NonNull
  public final MaterialTextView infoText3;

  @NonNull
  public final ProgressBar progressBar;

  private GiapMigrationInfoActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull CoordinatorLayout contentLayout,
      @NonNull MaterialTextView infoText1, @NonNull MaterialTextView infoText2,
      @NonNull MaterialTextView infoText3, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiapMigrationInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiapMigrationInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the CoordinatorLayout root that bind expects.
    // Attaching to a non-null parent is then done by hand.
    View root = inflater.inflate(com.audiencemedia.app7115.R.layout.activity_giap_migration_info,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiapMigrationInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The app bar id comes from the R class imported at the top, while the ids below are written
      // fully qualified. The lookup matches only the integer value.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the text views are checked. If a later lookup fails, this
      // nested binding is built and then discarded when the exception is thrown.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The root is taken by cast because findChildViewById only searches beneath it. A root of
      // any other type throws ClassCastException here, before the text views are looked up.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = com.audiencemedia.app7115.R.id.info_text1;
      MaterialTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = com.audiencemedia.app7115.R.id.info_text2;
      MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = com.audiencemedia.app7115.R.id.info_text3;
      MaterialTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = com.audiencemedia.app7115.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new GiapMigrationInfoActivityBinding((CoordinatorLayout) rootView, binding_appBar,
          contentLayout, infoText1, infoText2, infoText3, progressBar);
    }
    // id holds whichever of the five looked-up ids failed. The cast above leaves it untouched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
