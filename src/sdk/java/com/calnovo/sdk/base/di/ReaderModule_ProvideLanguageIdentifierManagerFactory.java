package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

/**
 * Supplies a LanguageIdentifierManager built by the module from the Application and a qb.c_2
 * value.
 */
public final class ReaderModule_ProvideLanguageIdentifierManagerFactory implements Factory<LanguageIdentifierManager> {
  private final ReaderModule module;
  private final Provider<Application> appProvider;
  private final Provider<qb.c_2> languageIdentifierProvider;

  public ReaderModule_ProvideLanguageIdentifierManagerFactory(
      ReaderModule module,
      Provider<Application> appProvider,
      Provider<qb.c_2> languageIdentifierProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  public static ReaderModule_ProvideLanguageIdentifierManagerFactory create(
      ReaderModule module,
      Provider<Application> appProvider,
      Provider<qb.c_2> languageIdentifierProvider) {
    return new ReaderModule_ProvideLanguageIdentifierManagerFactory(module, appProvider, languageIdentifierProvider);
  }

  public static LanguageIdentifierManager provideLanguageIdentifierManager(
      ReaderModule instance,
      Application application,
      qb.c_2 languageIdentifier) {
    // The manager returned by the module goes through Preconditions.checkNotNullFromProvides, while the qb.c_2 argument is passed
    // along unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIdentifierManager(application, languageIdentifier));
  }

  @Override
  public LanguageIdentifierManager get() {
    // The Application is requested before the language identifier, and both are fetched again on
    // every call.
    return provideLanguageIdentifierManager(module, appProvider.get(), languageIdentifierProvider.get());
  }
}
