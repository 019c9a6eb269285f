/*
 * Creates HtmlReaderInteractor objects for Dagger from three dependencies: a database repository,
 * a user repository and a reader configuration repository. The three Provider objects are stored
 * once when the factory is built. Each get() call then takes one value from every provider, in
 * that fixed order, and hands them to newInstance, which is the only place here that calls the
 * HtmlReaderInteractor constructor. create() is a static alias for the constructor.
 */
package com.calnovo.sdk.reader.domain;

import dagger.internal.Factory;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

public final class HtmlReaderInteractor_Factory implements Factory<HtmlReaderInteractor> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public HtmlReaderInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  /**
   * The factory keeps no cache of its own. Whether two calls share dependency objects depends only
   * on how those providers are scoped.
   */
  @Override
  public HtmlReaderInteractor get() {
    return newInstance(databaseRepositoryProvider.get(), userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static HtmlReaderInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new HtmlReaderInteractor_Factory(databaseRepositoryProvider, userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Passes the arguments by position to the HtmlReaderInteractor constructor, so a change to that
   * constructor's parameters must be made here and in get() as well.
   */
  public static HtmlReaderInteractor newInstance(DatabaseRepository databaseRepository,
      UserRepository userRepository, ReaderConfigurationRepository readerConfigurationRepository) {
    return new HtmlReaderInteractor(databaseRepository, userRepository, readerConfigurationRepository);
  }
}
