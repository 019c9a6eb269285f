/*
 * Reader settings contract read by DownloadIssueRequestFactory, DownloadServiceInteractor and the
 * reader interactors; most settings pair a save method with a getter.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode

/** The reader settings the app stores (implemented by the app's ReaderConfigurationRepositoryImpl). */
interface ReaderConfigurationRepository {
    /**
     * The stored Int of ReadMode.value, 0 for PDF and 1 for TEXT; getReadMode throws for any other
     * number.
     */
    fun getDefaultReadingMode(): Int
    fun getDefaultReadingModeForReaderSDK(): ReadMode
    fun getAutoDeleteMode(): AutoDeleteMode
    fun saveEnableThumbnailNavigation(isEnable: Boolean)
    fun shouldEnableThumbnailNavigation(): Boolean
    fun saveDownloadUsingCellular(isDownloadUsingCellular: Boolean)
    fun canDownloadUsingCellular(): Boolean
    fun saveDefaultReadingMode(readMode: Int)
    fun saveDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode)
    fun cleanUpPreferences(): Boolean
}
