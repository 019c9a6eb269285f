/*
 * Resolving the two dependencies waits until get(), which reads both providers and then calls the
 * static issueRepository helper; the helper makes the module call and rejects a null result.
 * create() and the constructor only store references, so building the factory triggers no lookups.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.downloader.domain.IssueService;

import javax.inject.Provider;

/**
 * Supplies an IssueService from the module's issueRepository, given a RetrofitAdapter and the
 * CalnovoApiConfiguration.
 */
public final class ReaderModule_IssueRepositoryFactory implements Factory<IssueService> {
  /**
   * Module instance whose issueRepository method is invoked on every get(); it is held for the
   * factory's lifetime.
   */
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_IssueRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public IssueService get() {
    return issueRepository(module, retrofitAdapterProvider.get(), apiConfigurationProvider.get());
  }

  public static IssueService issueRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter, CalnovoApiConfiguration apiConfiguration) {
    // Throws NullPointerException when the module yields null, so a consumer of IssueService never
    // sees null.
    return Preconditions.checkNotNullFromProvides(
        instance.issueRepository(retrofitAdapter, apiConfiguration));
  }

  public static ReaderModule_IssueRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_IssueRepositoryFactory(module, retrofitAdapterProvider, apiConfigurationProvider);
  }
}
