/*
 * Hands Dagger a DownloaderEngine built by ReaderModule from four dependencies: a database
 * repository, a connectivity repository, a file-system repository and a search repository. The
 * constructor or create() stores the module and one Provider for each dependency. get() asks every
 * Provider for a value and passes all four to the static provideDownloaderEngine, which calls the
 * module and rejects a null result. This class keeps no built engine, so each get() calls the
 * module again with freshly resolved dependencies.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderEngineFactory implements Factory<DownloaderEngine> {
  private final ReaderModule module;
  /**
   * Providers are stored rather than values, so no dependency is resolved when the factory is
   * built, only inside get().
   */
  private final Provider<DatabaseRepository> repositoryProvider;
  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;
  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  public ReaderModule_ProvideDownloaderEngineFactory(
      ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Static creation path; it does the same as calling the constructor with the same arguments.
   */
  public static ReaderModule_ProvideDownloaderEngineFactory create(
      ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider) {
    return new ReaderModule_ProvideDownloaderEngineFactory(
        module,
        repositoryProvider,
        connectivityRepositoryProvider,
        fileSystemRepositoryProvider,
        searchRepositoryProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the Providers held by
   * an instance.
   */
  public static DownloaderEngine provideDownloaderEngine(
      ReaderModule instance,
      DatabaseRepository repository,
      ConnectivityRepository connectivityRepository,
      FileSystemRepository fileSystemRepository,
      ReaderSearchRepository searchRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // failed provision surfaces here rather than at a later use of the engine.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderEngine(repository, connectivityRepository, fileSystemRepository, searchRepository));
  }

  @Override
  public DownloaderEngine get() {
    // Java evaluates arguments left to right, so the Providers are queried in the order database,
    // connectivity, file system, search, and only then does the module method run.
    return provideDownloaderEngine(module, repositoryProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get());
  }
}
