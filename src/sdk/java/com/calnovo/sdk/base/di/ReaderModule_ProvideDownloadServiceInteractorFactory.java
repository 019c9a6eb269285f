/*
 * Supplies a DownloadServiceInteractor that the module composes from a ConnectivityRepository, a
 * DownloaderLauncher and a ReaderConfigurationRepository. The three providers are kept as fields
 * and read only when get() runs. The values then go through the static
 * provideDownloadServiceInteractor helper to the module. The helper turns a null module result
 * into a NullPointerException, so injection sites receive either an interactor or an exception.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadServiceInteractorFactory implements Factory<DownloadServiceInteractor> {
  private final ReaderModule module;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<DownloaderLauncher> downloaderLauncherProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  /**
   * Only stores references; none of the three providers is called here, so building the factory
   * creates no dependency.
   */
  public ReaderModule_ProvideDownloadServiceInteractorFactory(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.downloaderLauncherProvider = downloaderLauncherProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public DownloadServiceInteractor get() {
    // Providers are resolved in the order connectivity, launcher, reader configuration. If one
    // throws, the later ones are not queried and the module method is skipped.
    return provideDownloadServiceInteractor(module, connectivityRepositoryProvider.get(), downloaderLauncherProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule instance,
      ConnectivityRepository connectivityRepository, DownloaderLauncher downloaderLauncher,
      ReaderConfigurationRepository readerConfigurationRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadServiceInteractor(connectivityRepository, downloaderLauncher, readerConfigurationRepository));
  }

  /**
   * Takes the same argument order as the constructor it wraps.
   */
  public static ReaderModule_ProvideDownloadServiceInteractorFactory create(ReaderModule module,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<DownloaderLauncher> downloaderLauncherProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderModule_ProvideDownloadServiceInteractorFactory(module, connectivityRepositoryProvider, downloaderLauncherProvider, readerConfigurationRepositoryProvider);
  }
}
