/*
 * Supplies Hilt injection for WebViewReaderActivity. Unlike the other two reader activities in
 * this package, it builds on BaseActivity and not on BaseReaderActivity, so it takes none of the
 * reader base fields. A listener added in the constructor calls inject() when the activity's
 * context becomes available. inject() runs the WebViewReaderActivity injector from the activity
 * component one time only. The component manager is created lazily with double-checked locking and
 * serves generatedComponent() and the ViewModel factory.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.base.presentation.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WebViewReaderActivity extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes repeated inject() calls do nothing after the first, whether they come from the listener
   * or from a subclass.
   */
  private boolean injected = false;

  /**
   * Only registers the listener. No dependencies are resolved until the context-available callback
   * runs.
   */
  Hilt_WebViewReaderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  /**
   * The first thread to find the field null takes the lock and creates the manager. Threads that
   * wait see it already set, because the field is volatile and is checked again inside the lock.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable source of the manager. The locking in getActivityComponentManager ensures it is
   * called at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * ViewModels that Hilt knows are created from the activity component. All other requests go to
   * the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marking the activity as injected before the call means a nested inject() during injection
      // will not inject a second time.
      injected = true;
      ((WebViewReaderActivity_GeneratedInjector) generatedComponent()).injectWebViewReaderActivity(UnsafeCasts.<WebViewReaderActivity>unsafeCast(this));
    }
  }
}
