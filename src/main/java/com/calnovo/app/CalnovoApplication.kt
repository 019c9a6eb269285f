package com.calnovo.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import vf.ReaderInitializationRepository
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    @Inject
    lateinit var readerInitializationRepository: ReaderInitializationRepository

    override fun onCreate() {
        super.onCreate()
        readerInitializationRepository.initializeReader()
    }
}
