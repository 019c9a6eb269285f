/*
 * Hands Dagger a DownloaderInteractor that ReaderModule builds from a DatabaseRepository and a
 * DownloaderEngine. get() resolves both Providers and forwards the values to the static
 * provideDownloaderInteractor. This class caches nothing, so every get() returns whatever the
 * module produces for that call.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.data.db.DatabaseRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloaderInteractorFactory implements Factory<DownloaderInteractor> {
  private final ReaderModule module;
  private final Provider<DatabaseRepository> repositoryProvider;
  /**
   * Supplies the engine the interactor is built with; it is queried inside get() after
   * repositoryProvider, never at construction.
   */
  private final Provider<DownloaderEngine> engineProvider;

  public ReaderModule_ProvideDownloaderInteractorFactory(
      ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<DownloaderEngine> engineProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
  }

  public static ReaderModule_ProvideDownloaderInteractorFactory create(
      ReaderModule module,
      Provider<DatabaseRepository> repositoryProvider,
      Provider<DownloaderEngine> engineProvider) {
    return new ReaderModule_ProvideDownloaderInteractorFactory(module, repositoryProvider, engineProvider);
  }

  /**
   * Static form for callers that already hold both dependencies. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DownloaderInteractor provideDownloaderInteractor(
      ReaderModule instance,
      DatabaseRepository repository,
      DownloaderEngine engine) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderInteractor(repository, engine));
  }

  @Override
  public DownloaderInteractor get() {
    // If either Provider throws, the module is not called and the exception propagates out of
    // get().
    return provideDownloaderInteractor(module, repositoryProvider.get(), engineProvider.get());
  }
}
