/*
 * Builds an ArticleService on demand by handing a RetrofitAdapter, pulled from its provider, to
 * the module's articleRepository method. get() resolves the adapter and delegates to the static
 * articleRepository helper, which can also be called directly with an adapter that is already
 * resolved; create() is the construction entry point.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;

import javax.inject.Provider;

public final class ReaderModule_ArticleRepositoryFactory implements Factory<ArticleService> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  public ReaderModule_ArticleRepositoryFactory(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
  }

  @Override
  public ArticleService get() {
    return articleRepository(module, retrofitAdapterProvider.get());
  }

  public static ArticleService articleRepository(ReaderModule instance,
      RetrofitAdapter retrofitAdapter) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null ArticleService.
    return Preconditions.checkNotNullFromProvides(
        instance.articleRepository(retrofitAdapter));
  }

  public static ReaderModule_ArticleRepositoryFactory create(ReaderModule module,
      Provider<RetrofitAdapter> retrofitAdapterProvider) {
    return new ReaderModule_ArticleRepositoryFactory(module, retrofitAdapterProvider);
  }
}
