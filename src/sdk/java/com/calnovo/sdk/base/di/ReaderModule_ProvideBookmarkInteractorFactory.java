/*
 * Builds a BookmarkInteractor, the widest binding among these factories, from seven collaborators:
 * user and database repositories, a BookmarkService, a FileSystemRepository,
 * CalnovoProPreferences, the CalnovoApiConfiguration and ReaderAnalytics. The factory holds the
 * module and one provider per collaborator, all set once through the constructor or create(). Each
 * get() resolves all seven providers and hands the values to the static provideBookmarkInteractor
 * helper, which calls the module and rejects a null result. Adding or removing a collaborator
 * means changing the fields, the constructor, create(), get() and the helper together, because
 * each one repeats the same ordered parameter list.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

public final class ReaderModule_ProvideBookmarkInteractorFactory implements Factory<BookmarkInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  /**
   * Stores the providers without calling them, so constructing the factory has no side effects on
   * the dependencies.
   */
  public ReaderModule_ProvideBookmarkInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.calnovoPreferencesManagerProvider = calnovoPreferencesManagerProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public BookmarkInteractor get() {
    // All seven providers are read left to right in one expression. If any of them fails, for
    // example the analytics provider, the values already resolved go unused and the module is
    // never called.
    return provideBookmarkInteractor(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), bookmarkServiceProvider.get(), fileSystemRepositoryProvider.get(), calnovoPreferencesManagerProvider.get(), apiConfigurationProvider.get(), readerAnalyticsProvider.get());
  }

  public static BookmarkInteractor provideBookmarkInteractor(ReaderModule instance,
      UserRepository userRepository, DatabaseRepository databaseRepository,
      BookmarkService bookmarkService, FileSystemRepository fileSystemRepository,
      CalnovoProPreferences calnovoPreferencesManager, CalnovoApiConfiguration apiConfiguration,
      ReaderAnalytics readerAnalytics) {
    // NullPointerException is thrown if the module method returns null instead of a
    // BookmarkInteractor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBookmarkInteractor(userRepository, databaseRepository, bookmarkService, fileSystemRepository, calnovoPreferencesManager, apiConfiguration, readerAnalytics));
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same eight arguments in the
   * same order.
   */
  public static ReaderModule_ProvideBookmarkInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new ReaderModule_ProvideBookmarkInteractorFactory(module, userRepositoryProvider, databaseRepositoryProvider, bookmarkServiceProvider, fileSystemRepositoryProvider, calnovoPreferencesManagerProvider, apiConfigurationProvider, readerAnalyticsProvider);
  }
}
