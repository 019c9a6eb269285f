/*
 * Creates ReaderCustomizationInteractor objects for Dagger from a user repository and a reader
 * configuration repository. The two providers are fixed at construction. Each get() call reads
 * both providers, user repository first, and forwards the values to newInstance, which calls the
 * interactor constructor.
 */
package com.calnovo.sdk.reader.domain;

import dagger.internal.Factory;

import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

public final class ReaderCustomizationInteractor_Factory implements Factory<ReaderCustomizationInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderCustomizationInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  /**
   * Keeps no result between calls. Each call builds a new interactor from whatever the providers
   * return at that moment.
   */
  @Override
  public ReaderCustomizationInteractor get() {
    return newInstance(userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderCustomizationInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderCustomizationInteractor_Factory(userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Matches the interactor constructor by position, user repository first.
   */
  public static ReaderCustomizationInteractor newInstance(UserRepository userRepository,
      ReaderConfigurationRepository readerConfigurationRepository) {
    return new ReaderCustomizationInteractor(userRepository, readerConfigurationRepository);
  }
}
