/*
 * Supplies Hilt injection for HtmlReaderActivity, sitting between that activity and
 * BaseHtmlReaderActivity. The constructor registers a listener, so inject() runs once the androidx
 * activity reports that its context is available. inject() asks the activity component for its
 * HtmlReaderActivity injector and runs it on this object a single time. The
 * ActivityComponentManager is created lazily under a lock. It also backs generatedComponent() and
 * the ViewModel factory.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HtmlReaderActivity extends BaseHtmlReaderActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the field injection runs at most once for each activity object.
   */
  private boolean injected = false;

  /**
   * Registering here, rather than in onCreate, means injection is already queued before any
   * lifecycle callback of a subclass can run.
   */
  Hilt_HtmlReaderActivity() {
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
   * Double-checked locking. The volatile field allows a fast read once the manager is set, and the
   * lock makes sure that at most one manager is ever created.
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
   * Protected so that a subclass can supply a different manager. It is called at most once, from
   * inside the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * Wraps the superclass factory with Hilt's activity factory. ViewModels known to Hilt come from
   * the component, and all others fall back to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject() during injection
      // returns at once.
      injected = true;
      ((HtmlReaderActivity_GeneratedInjector) generatedComponent()).injectHtmlReaderActivity(UnsafeCasts.<HtmlReaderActivity>unsafeCast(this));
    }
  }
}
