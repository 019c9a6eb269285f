/*
 * Hands Dagger a LanguageIdentifierManager by resolving an Application and a LanguageIdentifier
 * and delegating to ReaderModule through the static provideLanguageIdentifierManager. No manager
 * is kept here, so every get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import javax.inject.Provider;

import qb.LanguageIdentifier;

/**
 * Supplies a LanguageIdentifierManager built by the module from the Application and a LanguageIdentifier.
 */
public final class ReaderModule_ProvideLanguageIdentifierManagerFactory implements Factory<LanguageIdentifierManager> {
  /**
   * Held for the lifetime of the factory and passed to every static call made from get().
   */
  private final ReaderModule module;
  private final Provider<Application> appProvider;
  /**
   * Its value goes to the module without a null check of its own; only the manager the module
   * returns is checked.
   */
  private final Provider<LanguageIdentifier> languageIdentifierProvider;

  public ReaderModule_ProvideLanguageIdentifierManagerFactory(
      ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  public static ReaderModule_ProvideLanguageIdentifierManagerFactory create(
      ReaderModule module,
      Provider<Application> appProvider,
      Provider<LanguageIdentifier> languageIdentifierProvider) {
    // Static creation path; it does the same as calling the constructor with the same arguments.
    return new ReaderModule_ProvideLanguageIdentifierManagerFactory(module, appProvider, languageIdentifierProvider);
  }

  public static LanguageIdentifierManager provideLanguageIdentifierManager(
      ReaderModule instance,
      Application application,
      LanguageIdentifier languageIdentifier) {
    // The manager returned by the module goes through Preconditions.checkNotNullFromProvides, while the LanguageIdentifier argument is passed
    // along unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageIdentifierManager(application, languageIdentifier));
  }

  @Override
  public LanguageIdentifierManager get() {
    // The Application is resolved before the LanguageIdentifier because arguments are evaluated
    // left to right.
    return provideLanguageIdentifierManager(module, appProvider.get(), languageIdentifierProvider.get());
  }
}
