package com.calnovo.sdk.downloader.presentation

import android.app.Application

/** Launches the download service. */
class DownloaderLauncher(
    private val application: Application
)
