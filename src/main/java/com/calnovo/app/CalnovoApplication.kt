package com.calnovo.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication()
