package com.calnovo.app

import android.app.Application
import com.calnovo.core.navigation.NavigationDispatcher
import dagger.hilt.android.HiltAndroidApp
import interactor.DisplayPreferencesInteractor
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    @Inject
    lateinit var displayPreferencesInteractor: DisplayPreferencesInteractor

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(navigationDispatcher)
        displayPreferencesInteractor.applyDisplayOptionTheme()
    }
}
