/*
 * Creates PdfReaderInteractor objects for Dagger from a database repository, a file system
 * repository and a bookmark interactor. The factory stores the three providers at construction.
 * Each get() call takes one value from each provider, in declaration order, and passes them to
 * newInstance, which calls the PdfReaderInteractor constructor. create() wraps the constructor so
 * wiring code can build the factory from providers alone.
 */
package com.calnovo.sdk.reader.domain;

import dagger.internal.Factory;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

public final class PdfReaderInteractor_Factory implements Factory<PdfReaderInteractor> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  public PdfReaderInteractor_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
  }

  /**
   * Nothing is cached here, so each call asks all three providers again. Repeated objects come
   * only from provider scoping.
   */
  @Override
  public PdfReaderInteractor get() {
    return newInstance(databaseRepositoryProvider.get(), fileSystemRepositoryProvider.get(), bookmarkInteractorProvider.get());
  }

  public static PdfReaderInteractor_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider) {
    return new PdfReaderInteractor_Factory(databaseRepositoryProvider, fileSystemRepositoryProvider, bookmarkInteractorProvider);
  }

  /**
   * The parameter order mirrors the PdfReaderInteractor constructor and is matched by position.
   * Changing that constructor means updating this method and get() together.
   */
  public static PdfReaderInteractor newInstance(DatabaseRepository databaseRepository,
      FileSystemRepository fileSystemRepository, BookmarkInteractor bookmarkInteractor) {
    return new PdfReaderInteractor(databaseRepository, fileSystemRepository, bookmarkInteractor);
  }
}
