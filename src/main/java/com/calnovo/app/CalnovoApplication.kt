/*
 * The Hilt application. When it is created it registers the navigation dispatcher for activity
 * lifecycle callbacks, applies the display theme and starts reader initialization, in that order.
 */
package com.calnovo.app

import android.app.Application
import com.calnovo.core.navigation.NavigationDispatcher
import dagger.hilt.android.HiltAndroidApp
import interactor.DisplayPreferencesInteractor
import vf.ReaderInitializationRepository
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    @Inject
    lateinit var displayPreferencesInteractor: DisplayPreferencesInteractor

    @Inject
    lateinit var readerInitializationRepository: ReaderInitializationRepository

    override fun onCreate() {
        // The generated base injects the fields during this call, so the lateinit fields are
        // usable only after it.
        super.onCreate()
        registerActivityLifecycleCallbacks(navigationDispatcher)
        displayPreferencesInteractor.applyDisplayOptionTheme()
        readerInitializationRepository.initializeReader()
    }
}
