/*
 * Hands Dagger an ArticleReaderInteractor that ReaderModule builds from a UserRepository and a
 * FileSystemRepository. get() resolves both Providers and passes the values to the static
 * provideFeaturedArticleInteractor, which calls the module and rejects a null result. Nothing is
 * stored between calls.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideFeaturedArticleInteractorFactory implements Factory<ArticleReaderInteractor> {
  private final ReaderModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * Queried second in get(), after userRepositoryProvider.
   */
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideFeaturedArticleInteractorFactory(
      ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  public static ReaderModule_ProvideFeaturedArticleInteractorFactory create(
      ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideFeaturedArticleInteractorFactory(module, userRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ArticleReaderInteractor provideFeaturedArticleInteractor(
      ReaderModule instance,
      UserRepository userRepository,
      FileSystemRepository fileSystemRepository) {
    // A null return from the module triggers a NullPointerException in checkNotNullFromProvides
    // rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedArticleInteractor(userRepository, fileSystemRepository));
  }

  @Override
  public ArticleReaderInteractor get() {
    // The user repository is resolved before the file-system repository because arguments are
    // evaluated left to right.
    return provideFeaturedArticleInteractor(module, userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }
}
