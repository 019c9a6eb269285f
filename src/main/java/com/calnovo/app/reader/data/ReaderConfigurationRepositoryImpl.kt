/*
 * Stores reader preferences in SharedPreferences and derives their defaults. Each save method
 * writes the value and then pushes it to the live SDK through CalnovoSdkRepository, so the stored
 * and running settings stay in step. The getters supply the values the reader builder reads when
 * it is first created.
 */
package com.calnovo.app.reader.data

import android.content.SharedPreferences
import ch.putBoolean
import ch.putInt
import ch.putString
import ch.removeKey
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.getReadMode
import configuration.AppConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import vf.CalnovoSdkRepository

class ReaderConfigurationRepositoryImpl(
    private val configurationRepository: AppConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val calnovoSdkRepository: CalnovoSdkRepository
) : ReaderConfigurationRepository {

    companion object {
        private const val KEY_DEFAULT_READING_MODE = "KEY_DEFAULT_READING_MODE"
        private const val KEY_AUTO_DELETE_MODE = "KEY_AUTO_DELETE_MODE"
        private const val KEY_DOWNLOAD_USING_CELLULAR = "KEY_DOWNLOAD_USING_CELLULAR"
        private const val KEY_ENABLE_THUBMNAIL_NAVIGATION = "KEY_ENABLE_THUBMNAIL_NAVIGATION"
    }

    override fun getDefaultReadingMode(): Int {
        // When nothing is stored, the default comes from the first configured reading mode: a
        // first entry of "pdf" gives ReadMode.PDF, and anything else gives ReadMode.TEXT. A stored
        // value always takes priority. The configured list must have at least one entry.
        val defaultMode = if ("pdf" == configurationRepository.getReadingModes()[0]) ReadMode.PDF.value else ReadMode.TEXT.value
        return sharedPreferences.getInt(KEY_DEFAULT_READING_MODE, defaultMode)
    }

    override fun getDefaultReadingModeForReaderSDK() = getReadMode(getDefaultReadingMode())

    override fun getAutoDeleteMode(): AutoDeleteMode {
        val savedMode = sharedPreferences.getString(KEY_AUTO_DELETE_MODE, AutoDeleteMode.NEVER.name)
        // A missing key yields NEVER. A stored name must match one of the enum names, which holds
        // for values written by saveDefaultAutoDeleteMode, since it stores autoDeleteMode.name.
        return AutoDeleteMode.values().first { it.name == savedMode }
    }

    override fun saveEnableThumbnailNavigation(isEnable: Boolean) {
        putBoolean(sharedPreferences, KEY_ENABLE_THUBMNAIL_NAVIGATION, isEnable)
        calnovoSdkRepository.showThumbnailNavigation(isEnable)
    }

    override fun shouldEnableThumbnailNavigation(): Boolean {
        // Until the user saves a value, thumbnail navigation defaults to on and cellular downloads
        // default to off.
        return sharedPreferences.getBoolean(KEY_ENABLE_THUBMNAIL_NAVIGATION, true)
    }

    override fun saveDownloadUsingCellular(isDownloadUsingCellular: Boolean) {
        putBoolean(sharedPreferences, KEY_DOWNLOAD_USING_CELLULAR, isDownloadUsingCellular)
        calnovoSdkRepository.setAllowMobileDataDownloads(isDownloadUsingCellular)
    }

    override fun canDownloadUsingCellular() = sharedPreferences.getBoolean(KEY_DOWNLOAD_USING_CELLULAR, false)

    override fun saveDefaultReadingMode(readMode: Int) {
        putInt(sharedPreferences, KEY_DEFAULT_READING_MODE, readMode)
        calnovoSdkRepository.setDefaultReaderMode(readMode)
    }

    override fun saveDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        putString(sharedPreferences, KEY_AUTO_DELETE_MODE, autoDeleteMode.name)
        calnovoSdkRepository.setDefaultAutoDeleteMode(autoDeleteMode)
    }

    /**
     * Only the reading mode key is removed. The re-save then writes the configuration-derived
     * default back and pushes it to the SDK; for example, with reading modes ["pdf", "text"] the
     * stored value becomes ReadMode.PDF's value. Other reader keys are kept, and the method always
     * returns true.
     */
    override fun cleanUpPreferences(): Boolean {
        removeKey(sharedPreferences, KEY_DEFAULT_READING_MODE)
        reinitializeDefaultReadingMode()
        return true
    }

    private fun reinitializeDefaultReadingMode() {
        saveDefaultReadingMode(getDefaultReadingMode())
    }
}
