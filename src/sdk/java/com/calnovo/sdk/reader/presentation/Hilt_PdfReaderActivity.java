/*
 * Supplies Hilt injection for PdfReaderActivity on top of BaseReaderActivity. The constructor
 * registers a context-available listener that calls inject(). inject() casts the activity
 * component to the PdfReaderActivity injector and runs it on this activity once. The component
 * comes from an ActivityComponentManager that is built lazily under a lock. That same manager
 * backs generatedComponent(), componentManager() and the ViewModel factory override.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PdfReaderActivity extends BaseReaderActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call. Later calls skip the injector, so fields already set are never
   * replaced.
   */
  private boolean injected = false;

  /**
   * Called when the activity object is built. Injection itself waits until the listener fires.
   */
  Hilt_PdfReaderActivity() {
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
   * The manager is read through the volatile field without the lock once it exists. Only the first
   * callers synchronize, and the inner null check stops a second manager from being made.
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
   * Protected hook, reached only from the locked section, so it runs at most once for each
   * activity object.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * Combines Hilt's ViewModel creation with the superclass factory, which handles ViewModels that
   * Hilt does not know.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, which makes re-entry into inject() harmless.
      injected = true;
      ((PdfReaderActivity_GeneratedInjector) generatedComponent()).injectPdfReaderActivity(UnsafeCasts.<PdfReaderActivity>unsafeCast(this));
    }
  }
}
