/*
 * Exposes getters on the singleton component so that code outside injection, for example through
 * EntryPoints.get with the application, can pull the reader SDK's objects. Extending
 * CalnovoProEntryPoint adds that interface's accessors to the same component, and Hilt generates
 * their implementations. Any getter added here needs a binding for its type in the graph, or the
 * build fails.
 */
package com.calnovo.app.reader.di

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.base.di.CalnovoProEntryPoint
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.notification.NotificationRepository
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor
import com.calnovo.sdk.reader.domain.SdkContentProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The reader SDK's objects as the app's component builds them: CalnovoPro takes its engine and
 * preferences here, and the others are the top of the reader graph (each needs the rest of it).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReaderSdkEntryPoint : CalnovoProEntryPoint {
    /**
     * Each getter returns the component's binding for that type. A scoped binding gives the shared
     * instance, and an unscoped one gives a new instance on every call.
     */
    fun articleInteractor(): ArticleInteractor
    fun articleReaderInteractor(): ArticleReaderInteractor
    fun bookmarkInteractor(): BookmarkInteractor
    fun calnovoConfiguration(): CalnovoConfiguration
    fun coroutineDispatchers(): CoroutineDispatchers
    fun downloaderInteractor(): DownloaderInteractor
    fun downloaderListenerInteractor(): DownloaderListenerInteractor
    fun htmlReaderInteractor(): HtmlReaderInteractor
    fun issueDownloaderInteractor(): IssueDownloaderInteractor
    fun languageIdentifierManager(): LanguageIdentifierManager
    fun notificationRepository(): NotificationRepository
    fun pdfReaderInteractor(): PdfReaderInteractor
    fun readerCustomizationInteractor(): ReaderCustomizationInteractor
    fun sdkContentProvider(): SdkContentProvider
}
