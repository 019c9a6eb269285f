/*
 * Creates a DownloadIssueRequestFactory by giving a ReaderConfigurationRepository to the module's
 * provideDownloadIssueRequestFactory method. The repository's provider is stored at construction
 * but read only inside get(), which then routes through the static helper for the module call and
 * the null check.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideDownloadIssueRequestFactoryFactory implements Factory<DownloadIssueRequestFactory> {
  private final ReaderModule module;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderModule_ProvideDownloadIssueRequestFactoryFactory(ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.module = module;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public DownloadIssueRequestFactory get() {
    // Each get() does a fresh lookup of the configuration repository and a fresh module call;
    // nothing is cached in this factory.
    return provideDownloadIssueRequestFactory(module, readerConfigurationRepositoryProvider.get());
  }

  public static DownloadIssueRequestFactory provideDownloadIssueRequestFactory(ReaderModule instance,
      ReaderConfigurationRepository readerConfigurationRepository) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadIssueRequestFactory(readerConfigurationRepository));
  }

  public static ReaderModule_ProvideDownloadIssueRequestFactoryFactory create(ReaderModule module,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderModule_ProvideDownloadIssueRequestFactoryFactory(module, readerConfigurationRepositoryProvider);
  }
}
