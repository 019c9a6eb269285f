/*
 * Produces a DatabaseHelper from the Android Application and the CalnovoApiConfiguration through
 * the module's getDatabaseHelper method. get() pulls both values from their providers and forwards
 * them to the static getDatabaseHelper helper, which makes the actual module call and does the
 * null check.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.db.DatabaseHelper;

import javax.inject.Provider;

public final class ReaderModule_GetDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ReaderModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_GetDatabaseHelperFactory(ReaderModule module,
      Provider<Application> applicationProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Nothing is stored between calls here, so each get() asks the module for a helper again.
    return getDatabaseHelper(module, applicationProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_GetDatabaseHelperFactory create(ReaderModule module,
      Provider<Application> applicationProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_GetDatabaseHelperFactory(module, applicationProvider, apiConfigurationProvider);
  }

  public static DatabaseHelper getDatabaseHelper(ReaderModule instance, Application application,
      CalnovoApiConfiguration apiConfiguration) {
    // A null return from the module raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(
        instance.getDatabaseHelper(application, apiConfiguration));
  }
}
