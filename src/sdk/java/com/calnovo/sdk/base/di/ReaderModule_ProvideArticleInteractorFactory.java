/*
 * Assembles an ArticleInteractor from four collaborators, a UserRepository, an IssueService, an
 * ArticleService and a FileSystemRepository, all passed to the module's provideArticleInteractor
 * method. The constructor records one provider per collaborator. get() pulls a value from each
 * provider and forwards the values through the static helper, which makes the module call and
 * enforces a non-null result. Because the providers are asked on every get(), each collaborator is
 * fetched again on every call, according to that provider's own behaviour.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

public final class ReaderModule_ProvideArticleInteractorFactory implements Factory<ArticleInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IssueService> issueServiceProvider;

  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideArticleInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IssueService> issueServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueServiceProvider = issueServiceProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleInteractor get() {
    // Arguments are resolved in declaration order: user repository, issue service, article
    // service, then file-system repository. An exception from any provider aborts the call before
    // the module runs.
    return provideArticleInteractor(module, userRepositoryProvider.get(), issueServiceProvider.get(), articleServiceProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ArticleInteractor provideArticleInteractor(ReaderModule instance,
      UserRepository userRepository, IssueService issueService, ArticleService articleService,
      FileSystemRepository fileSystemRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideArticleInteractor(userRepository, issueService, articleService, fileSystemRepository));
  }

  public static ReaderModule_ProvideArticleInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IssueService> issueServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideArticleInteractorFactory(module, userRepositoryProvider, issueServiceProvider, articleServiceProvider, fileSystemRepositoryProvider);
  }
}
