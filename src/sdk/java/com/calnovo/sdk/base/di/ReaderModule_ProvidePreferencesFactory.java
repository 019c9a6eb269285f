package com.calnovo.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import bj.c_2;
import bj.e_2;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences built by the module from the Application.
 */
public final class ReaderModule_ProvidePreferencesFactory implements c_2<SharedPreferences> {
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
    return e_2.e(instance.providePreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // Requests the Application and calls the module on every get(). This factory holds no
    // SharedPreferences instance of its own.
    return providePreferences(module, applicationProvider.get());
  }
}
