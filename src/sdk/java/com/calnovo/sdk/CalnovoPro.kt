/*
 * Keeps one process-wide reader SDK instance. initialize creates it from the application, the API
 * configuration, the reader configuration and the router. sdk() returns that instance, or throws
 * IllegalStateException until initialize has run. Calling initialize again replaces the instance.
 */
package com.calnovo.sdk

import android.app.Application
import com.calnovo.sdk.base.di.CalnovoProEntryPoint
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import dagger.hilt.EntryPoints
import qb.Router

/**
 * The reader SDK: initialize stores what the reader runs with, sdk() gives the running reader. The
 * settings below start from the configuration and follow what the app saves later.
 */
class CalnovoPro private constructor(
    val application: Application,
    val apiConfiguration: CalnovoApiConfiguration,
    val configuration: CalnovoConfiguration,
    val router: Router
) {
    /**
     * Building the instance does not touch Hilt. engine and preferences resolve the entry point on
     * first read, so they must not be read before the application's Hilt component exists.
     */
    private val component by lazy { EntryPoints.get(application, CalnovoProEntryPoint::class.java) }

    val engine: DownloaderEngine get() = component.downloaderEngine()
    val preferences: CalnovoProPreferences get() = component.calnovoProPreferences()

    /**
     * These four start from the configuration but are plain vars, so later writes through the
     * app's SDK repository override the configured values.
     */
    var allowMobileDataDownloads = configuration.allowMobileDataDownloads
    var isThumbnailsNavigationEnabled = configuration.isThumbnailsNavigationEnabled
    var defaultReaderMode: ReadMode? = configuration.defaultReaderMode
    var defaultAutoDeleteMode: AutoDeleteMode? = configuration.defaultAutoDeleteMode

    companion object {
        /**
         * An instance stored by initialize on one thread is visible to sdk() on another.
         */
        @Volatile
        private var calnovoPro: CalnovoPro? = null

        @JvmStatic
        fun initialize(
            application: Application,
            apiConfiguration: CalnovoApiConfiguration,
            configuration: CalnovoConfiguration,
            router: Router
        ) {
            calnovoPro = CalnovoPro(application, apiConfiguration, configuration, router)
        }

        @JvmStatic
        fun sdk(): CalnovoPro = checkNotNull(calnovoPro) { "CalnovoPro.initialize has not run" }
    }
}
