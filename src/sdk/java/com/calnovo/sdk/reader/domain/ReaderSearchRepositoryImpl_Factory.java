/*
 * Creates ReaderSearchRepositoryImpl objects for Dagger from an HtmlCleanerInteractor, a database
 * repository and a file system repository. The factory holds the three providers from
 * construction. Each get() call takes one value from each provider, in the order cleaner,
 * database, file system, and passes them to newInstance, which calls the repository constructor.
 * create() is a static entry point equal to the constructor.
 */
package com.calnovo.sdk.reader.domain;

import dagger.internal.Factory;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

public final class ReaderSearchRepositoryImpl_Factory implements Factory<ReaderSearchRepositoryImpl> {
  private final Provider<HtmlCleanerInteractor> htmlCleanerProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderSearchRepositoryImpl_Factory(Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.htmlCleanerProvider = htmlCleanerProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  /**
   * Builds a new repository object on every call. Any sharing of the cleaner or the repositories
   * comes from how those providers are scoped.
   */
  @Override
  public ReaderSearchRepositoryImpl get() {
    return newInstance(htmlCleanerProvider.get(), databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderSearchRepositoryImpl_Factory create(
      Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderSearchRepositoryImpl_Factory(htmlCleanerProvider, databaseRepositoryProvider, fileSystemRepositoryProvider);
  }

  /**
   * The argument order matches the ReaderSearchRepositoryImpl constructor by position, so both
   * must change together.
   */
  public static ReaderSearchRepositoryImpl newInstance(HtmlCleanerInteractor htmlCleaner,
      DatabaseRepository databaseRepository, FileSystemRepository fileSystemRepository) {
    return new ReaderSearchRepositoryImpl(htmlCleaner, databaseRepository, fileSystemRepository);
  }
}
