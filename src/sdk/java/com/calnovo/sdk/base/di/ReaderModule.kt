/*
 * Hilt module in the singleton component that builds the reader SDK's objects from the
 * Application, the RetrofitAdapter, the database and the configurations CalnovoPro holds. Every
 * binding here except the DownloaderEngine is unscoped, so each injection point gets a fresh
 * instance; two interactors that both take a FileSystemRepository, for instance, hold different
 * ones. Services are built over the RetrofitAdapter, and interactors over services and
 * repositories. The download chain runs from IssueDownloaderInteractor through
 * DownloadServiceInteractor to DownloaderLauncher. The two configuration providers read
 * CalnovoPro.sdk() each time they are called, so anything that needs them must be created after
 * CalnovoPro.initialize.
 */
package com.calnovo.sdk.base.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.base.data.db.DatabaseHelper
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.notification.NotificationRepository
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepository
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import qb.LanguageIdentifier
import javax.inject.Singleton

/**
 * The reader's objects. Its factories (ReaderModule_*Factory) are checked in: the methods here are
 * exactly those they call. The configurations are those CalnovoPro.initialize received.
 */
@Module
@InstallIn(SingletonComponent::class)
class ReaderModule {

    /**
     * Bound under the ArticleService type, which ArticleInteractor receives in
     * provideArticleInteractor.
     */
    @Provides
    fun articleRepository(retrofitAdapter: RetrofitAdapter): ArticleService = ArticleService(retrofitAdapter)

    /**
     * UserRepository is built by its injectable constructor over the SharedPreferences from
     * providePreferences.
     */
    @Provides
    fun bookmarkRepository(retrofitAdapter: RetrofitAdapter, userRepository: UserRepository): BookmarkService =
        BookmarkService(retrofitAdapter, userRepository)

    /**
     * The helper receives the CalnovoApiConfiguration read from CalnovoPro.sdk() at the moment it
     * is built.
     */
    @Provides
    fun getDatabaseHelper(application: Application, apiConfiguration: CalnovoApiConfiguration): DatabaseHelper =
        DatabaseHelper(application, apiConfiguration)

    /**
     * Reads stored content through the same two kinds of repository that the PDF reader's
     * interactor uses.
     */
    @Provides
    fun getSdkContentProvider(databaseRepository: DatabaseRepository, fileSystemRepository: FileSystemRepository): SdkContentProvider =
        SdkContentProvider(databaseRepository, fileSystemRepository)

    /**
     * IssueService gets both the adapter and the API configuration; it feeds ArticleInteractor and
     * IssueDownloaderInteractor.
     */
    @Provides
    fun issueRepository(retrofitAdapter: RetrofitAdapter, apiConfiguration: CalnovoApiConfiguration): IssueService =
        IssueService(retrofitAdapter, apiConfiguration)

    /**
     * Not cached: every injection reads CalnovoPro.sdk() again, so the value follows whatever
     * configuration CalnovoPro holds at that time.
     */
    @Provides
    fun provideApiConfiguration(): CalnovoApiConfiguration = CalnovoPro.sdk().apiConfiguration

    @Provides
    fun provideArticleInteractor(
        userRepository: UserRepository,
        issueService: IssueService,
        articleService: ArticleService,
        fileSystemRepository: FileSystemRepository
    ): ArticleInteractor = ArticleInteractor(userRepository, issueService, articleService, fileSystemRepository)

    /**
     * BookmarkInteractor takes seven collaborators; PdfReaderInteractor receives it through its
     * injectable constructor.
     */
    @Provides
    fun provideBookmarkInteractor(
        userRepository: UserRepository,
        databaseRepository: DatabaseRepository,
        bookmarkService: BookmarkService,
        fileSystemRepository: FileSystemRepository,
        calnovoPreferencesManager: CalnovoProPreferences,
        apiConfiguration: CalnovoApiConfiguration,
        readerAnalytics: ReaderAnalytics
    ): BookmarkInteractor = BookmarkInteractor(
        userRepository, databaseRepository, bookmarkService, fileSystemRepository, calnovoPreferencesManager,
        apiConfiguration, readerAnalytics
    )

    /**
     * Like provideApiConfiguration, this is read from CalnovoPro.sdk() on each injection rather
     * than held by the module.
     */
    @Provides
    fun provideConfiguration(): CalnovoConfiguration = CalnovoPro.sdk().configuration

    /**
     * DownloaderEngine and DownloadServiceInteractor both take this type, but each gets its own
     * instance.
     */
    @Provides
    fun provideConnectivityRepository(application: Application): ConnectivityRepository = ConnectivityRepository(application)

    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers()

    /**
     * Internal, so only code of the same Kotlin module can call it directly; each call builds a
     * default OkHttpClient with its own connection pool and dispatcher.
     */
    @Provides
    internal fun provideDefaultHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * The request factory reads the reader settings through ReaderConfigurationRepository, whose
     * implementation the app supplies.
     */
    @Provides
    fun provideDownloadIssueRequestFactory(readerConfigurationRepository: ReaderConfigurationRepository): DownloadIssueRequestFactory =
        DownloadIssueRequestFactory(readerConfigurationRepository)

    /**
     * Joins the network state, the reader settings and the DownloaderLauncher;
     * IssueDownloaderInteractor receives it in provideIssueReaderInteractor.
     */
    @Provides
    fun provideDownloadServiceInteractor(
        connectivityRepository: ConnectivityRepository,
        downloaderLauncher: DownloaderLauncher,
        readerConfigurationRepository: ReaderConfigurationRepository
    ): DownloadServiceInteractor = DownloadServiceInteractor(connectivityRepository, downloaderLauncher, readerConfigurationRepository)

    /** One engine for the app: the notification intents CalnovoPro sets on it apply to every download. */
    @Provides
    @Singleton
    fun provideDownloaderEngine(
        repository: DatabaseRepository,
        connectivityRepository: ConnectivityRepository,
        fileSystemRepository: FileSystemRepository,
        searchRepository: ReaderSearchRepository
    ): DownloaderEngine = DownloaderEngine(repository, connectivityRepository, fileSystemRepository, searchRepository)

    /**
     * Receives the singleton DownloaderEngine, so the notification intents CalnovoPro set on it
     * are the ones this interactor's engine holds.
     */
    @Provides
    fun provideDownloaderInteractor(repository: DatabaseRepository, engine: DownloaderEngine): DownloaderInteractor =
        DownloaderInteractor(repository, engine)

    @Provides
    fun provideDownloaderLauncher(application: Application): DownloaderLauncher = DownloaderLauncher(application)

    @Provides
    fun provideDownloaderListenerInteractor(): DownloaderListenerInteractor = DownloaderListenerInteractor()

    /**
     * Internal; in this module only providePdfPasswordRepository takes it.
     */
    @Provides
    internal fun provideEncryptedPreferences(application: Application): EncryptedPreferences = EncryptedPreferences(application)

    /**
     * Hilt binds by return type, so this supplies every injected ArticleReaderInteractor.
     */
    @Provides
    fun provideFeaturedArticleInteractor(userRepository: UserRepository, fileSystemRepository: FileSystemRepository): ArticleReaderInteractor =
        ArticleReaderInteractor(userRepository, fileSystemRepository)

    /**
     * A new FileSystemRepository per injection, over the Application.
     */
    @Provides
    fun provideFileSystemRepository(application: Application): FileSystemRepository = FileSystemRepository(application)

    /**
     * HtmlCleanerInteractor wraps an HtmlRepository, and ReaderSearchRepositoryImpl takes the
     * cleaner to search cleaned HTML.
     */
    @Provides
    fun provideHtmlCleanerInteractor(htmlRepository: HtmlRepository): HtmlCleanerInteractor = HtmlCleanerInteractor(htmlRepository)

    @Provides
    fun provideHtmlRepository(): HtmlRepository = HtmlRepository()

    /**
     * Supplies IssueDownloaderInteractor: issue data from IssueService, requests from the factory,
     * launching through DownloadServiceInteractor and PDF passwords from PdfPasswordRepository.
     */
    @Provides
    fun provideIssueReaderInteractor(
        issueService: IssueService,
        userRepository: UserRepository,
        downloadIssueRequestFactory: DownloadIssueRequestFactory,
        downloadServiceInteractor: DownloadServiceInteractor,
        pdfPasswordRepository: PdfPasswordRepository
    ): IssueDownloaderInteractor = IssueDownloaderInteractor(
        issueService, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository
    )

    @Provides
    fun provideLanguageIdentifier(): LanguageIdentifier = LanguageIdentifier()

    /**
     * LanguageIdentifierManager gets the Application and a new qb.LanguageIdentifier from
     * provideLanguageIdentifier.
     */
    @Provides
    fun provideLanguageIdentifierManager(application: Application, languageIdentifier: LanguageIdentifier): LanguageIdentifierManager =
        LanguageIdentifierManager(application, languageIdentifier)

    @Provides
    fun provideNotificationRepository(application: Application): NotificationRepository = NotificationRepository(application)

    /**
     * PdfPasswordRepository combines API access, the current user and the encrypted store from
     * provideEncryptedPreferences.
     */
    @Provides
    fun providePdfPasswordRepository(
        retrofitAdapter: RetrofitAdapter,
        userRepository: UserRepository,
        encryptedPreferences: EncryptedPreferences
    ): PdfPasswordRepository = PdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences)

    /** The application's default SharedPreferences. */
    @Provides
    fun providePreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
}
