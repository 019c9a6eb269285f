/*
 * Checks ReaderConfigurationRepositoryImpl under Robolectric. Each instance is built over the
 * app's AppConfigurationRepository, the default shared preferences file and a
 * CalnovoSdkRepository. The first test reads the defaults, saves a new value for each setting, and
 * reads them back through both the saving instance and a fresh one. It then checks that
 * CalnovoPro.sdk() holds the same values and runs the clean-up. The second test shows that the
 * default reading mode is the first configured one, and that a stored auto-delete name with no
 * matching AutoDeleteMode makes the read throw.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Context
import com.audiencemedia.app7115.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import configuration.AppConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vf.CalnovoSdkRepository

@RunWith(RobolectricTestRunner::class)
class ReaderSettingsTest {

    /**
     * Each call builds a new repository over the same "<package>_preferences" file, which is
     * Android's default preferences name, so a value saved through one instance is seen by the
     * next.
     */
    private fun settings(app: Application = appWith()) = ReaderConfigurationRepositoryImpl(
        AppConfigurationRepository(app),
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE),
        CalnovoSdkRepository()
    )

    @Test
    fun eachSettingIsSavedReadBackAndReachesTheRunningReader() {
        val settings = settings()
        // The SDK is taken once, before the saves, so the checks on sdk further down show that the
        // saves reached this same running reader object.
        val sdk = CalnovoPro.sdk()
        assertEquals(ReadMode.PDF.value, settings.getDefaultReadingMode())
        assertEquals(AutoDeleteMode.NEVER, settings.getAutoDeleteMode())
        assertFalse(settings.canDownloadUsingCellular())
        assertTrue(settings.shouldEnableThumbnailNavigation())

        settings.saveDefaultReadingMode(ReadMode.TEXT.value)
        settings.saveDefaultAutoDeleteMode(AutoDeleteMode.AFTER_READING)
        settings.saveDownloadUsingCellular(true)
        settings.saveEnableThumbnailNavigation(false)
        assertEquals(ReadMode.TEXT, settings.getDefaultReadingModeForReaderSDK())
        // This is a fresh instance, so the value comes from the preferences file and not from the
        // instance that saved it.
        assertEquals(AutoDeleteMode.AFTER_READING, settings().getAutoDeleteMode())
        assertTrue(settings.canDownloadUsingCellular())
        assertFalse(settings.shouldEnableThumbnailNavigation())
        assertEquals(ReadMode.TEXT, sdk.defaultReaderMode)
        assertEquals(AutoDeleteMode.AFTER_READING, sdk.defaultAutoDeleteMode)
        assertTrue(sdk.allowMobileDataDownloads)
        assertFalse(sdk.isThumbnailsNavigationEnabled)

        // Clean-up restores the configured reading mode only, in the settings and the reader.
        assertTrue(settings.cleanUpPreferences())
        assertEquals(ReadMode.PDF.value, settings.getDefaultReadingMode())
        assertEquals(ReadMode.PDF, sdk.defaultReaderMode)
        assertEquals(AutoDeleteMode.AFTER_READING, settings.getAutoDeleteMode())
        assertTrue(settings.canDownloadUsingCellular())
    }

    @Test
    fun defaultModeIsTheFirstConfiguredAndAStoredAutoDeleteNameMustExist() {
        val textFirst = appWith(arrays = mapOf(R.array.configuration_reading_modes to arrayOf("text", "pdf")))
        assertEquals(ReadMode.TEXT.value, settings(textFirst).getDefaultReadingMode())

        val app = appWith()
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("KEY_AUTO_DELETE_MODE", "WEEKLY").commit()
        assertTrue(runCatching { settings(app).getAutoDeleteMode() }.exceptionOrNull() is NoSuchElementException)
    }
}
