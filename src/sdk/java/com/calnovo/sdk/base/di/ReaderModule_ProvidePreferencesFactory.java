/*
 * Hands Dagger the SharedPreferences that ReaderModule returns for the Application. get() resolves
 * the Application and delegates to the static providePreferences, which null-checks the module's
 * result.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ReaderModule module;
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvidePreferencesFactory(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ReaderModule_ProvidePreferencesFactory create(
      ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvidePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providePreferences(ReaderModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null
    // preferences.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved again and the module is called again on every get().
    return providePreferences(module, applicationProvider.get());
  }
}
