/*
 * Provides a ConnectivityRepository that the module builds from the Android Application. get()
 * resolves the Application from its provider at call time and passes it through the static
 * provideConnectivityRepository helper, which makes the module call and rejects null with
 * NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideConnectivityRepositoryFactory implements Factory<ConnectivityRepository> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideConnectivityRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityRepository get() {
    // The Application is fetched on every get(), and the module is invoked again each time, since
    // no result is kept here.
    return provideConnectivityRepository(module, applicationProvider.get());
  }

  public static ConnectivityRepository provideConnectivityRepository(ReaderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConnectivityRepository(application));
  }

  public static ReaderModule_ProvideConnectivityRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideConnectivityRepositoryFactory(module, applicationProvider);
  }
}
