/*
 * Turns the sync-library layout into a typed holder whose root is a ConstraintLayout. bind checks
 * five required children by id: help text first, then app bar, progress button and the two sync
 * texts. It throws a NullPointerException naming the first one missing. inflate only loads the
 * layout and delegates to bind, and the app bar found under the toolbar id is wrapped in its own
 * nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app7115.R;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButton;
import appbar.AppBarBinding;

public final class ActivitySyncLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final TextView syncImportantText;

  private ActivitySyncLibraryBinding(@NonNull ConstraintLayout root, @NonNull TextView helpText,
      @NonNull AppBarBinding appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressButton progressButton, @NonNull TextView syncText,
      @NonNull TextView syncImportantText) {
    this.root = root;
    this.helpText = helpText;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.progressButton = progressButton;
    this.syncText = syncText;
    this.syncImportantText = syncImportantText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root
    // without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both this and the app bar reports only this id.
      id = R.id.activity_sync_library_help_tv;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_toolbar;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      // The root is cast, not looked up, so constraintLayout is the same object as root; the cast
      // comes after two lookups, so a missing help text or app bar is reported before a wrong root
      // type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progress_button;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.text_sync;
      TextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.text_sync_important;
      TextView syncImportantText = ViewBindings.findChildViewById(rootView, id);
      if (syncImportantText == null) {
        break missingId;
      }

      return new ActivitySyncLibraryBinding((ConstraintLayout) rootView, helpText,
          binding_appBarLayout, constraintLayout, progressButton, syncText, syncImportantText);
    }
    // id holds whichever lookup broke out; getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
