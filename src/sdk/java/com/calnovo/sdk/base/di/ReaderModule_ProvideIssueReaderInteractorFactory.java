/*
 * Hands Dagger an IssueDownloaderInteractor that ReaderModule assembles from five dependencies: an
 * issue service, a user repository, a download-request factory, a download-service interactor and
 * a PDF password repository. The constructor or create() stores the module and one Provider for
 * each dependency. get() resolves all five and passes them to the static
 * provideIssueReaderInteractor, which calls the module and rejects a null result. Nothing is
 * cached, so each get() calls the module again.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import javax.inject.Provider;

/**
 * Produces an IssueDownloaderInteractor even though its methods use the
 * provideIssueReaderInteractor name; Dagger matches on the Factory's type argument.
 */
public final class ReaderModule_ProvideIssueReaderInteractorFactory implements Factory<IssueDownloaderInteractor> {
  private final ReaderModule module;
  /**
   * The five Provider fields below follow the order of the module method's parameters, and get()
   * reads them in that same order.
   */
  private final Provider<IssueService> issueServiceProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider;
  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;
  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  public ReaderModule_ProvideIssueReaderInteractorFactory(
      ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    this.module = module;
    this.issueServiceProvider = issueServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadIssueRequestFactoryProvider = downloadIssueRequestFactoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
  }

  public static ReaderModule_ProvideIssueReaderInteractorFactory create(
      ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    // Static creation path; it does the same as calling the constructor with the same arguments.
    return new ReaderModule_ProvideIssueReaderInteractorFactory(module, issueServiceProvider, userRepositoryProvider, downloadIssueRequestFactoryProvider, downloadServiceInteractorProvider, pdfPasswordRepositoryProvider);
  }

  public static IssueDownloaderInteractor provideIssueReaderInteractor(
      ReaderModule instance,
      IssueService issueService,
      UserRepository userRepository,
      DownloadIssueRequestFactory downloadIssueRequestFactory,
      DownloadServiceInteractor downloadServiceInteractor,
      PdfPasswordRepository pdfPasswordRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // broken provision fails here rather than at a later use of the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReaderInteractor(issueService, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository));
  }

  @Override
  public IssueDownloaderInteractor get() {
    // Providers are queried left to right: issue service, user repository, request factory,
    // download-service interactor, then PDF password repository. If any of them throws, the later
    // ones are not queried and the module is not called.
    return provideIssueReaderInteractor(module, issueServiceProvider.get(), userRepositoryProvider.get(), downloadIssueRequestFactoryProvider.get(), downloadServiceInteractorProvider.get(), pdfPasswordRepositoryProvider.get());
  }
}
