/*
 * Download engine that also holds five notification Intents the app hands in through its setters.
 * Each starts null and keeps the last Intent set. Because ReaderModule provides the engine as a
 * singleton, one value applies to every download.
 */
package com.calnovo.sdk.downloader

import android.content.Intent
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository

/** Downloads issues; the app sets the screens its download notifications open. */
class DownloaderEngine(
    private val databaseRepository: DatabaseRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val readerSearchRepository: ReaderSearchRepository
) {
    /**
     * Private setters, so only the set…PendingIntent methods below change these; null means the
     * app has not set one yet.
     */
    var downloadCompletedIntent: Intent? = null
        private set
    var downloadErrorIntent: Intent? = null
        private set
    var downloadProgressIntent: Intent? = null
        private set
    var downloadPausedMobileDataIntent: Intent? = null
        private set
    var downloadPausedNoInternetIntent: Intent? = null
        private set

    /**
     * Stores the plain Intent as given and replaces any earlier one; the parameter is non-null, so
     * a set intent can't be cleared back to null.
     */
    fun setDownloadCompletedPendingIntent(intent: Intent) {
        downloadCompletedIntent = intent
    }

    fun setDownloadErrorPendingIntent(intent: Intent) {
        downloadErrorIntent = intent
    }

    fun setDownloadProgressPendingIntent(intent: Intent) {
        downloadProgressIntent = intent
    }

    fun setDownloadPausedMobileDataPendingIntent(intent: Intent) {
        downloadPausedMobileDataIntent = intent
    }

    fun setDownloadPausedNoInternetPendingIntent(intent: Intent) {
        downloadPausedNoInternetIntent = intent
    }
}
