package com.calnovo.sdk.base.di

import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.downloader.DownloaderEngine

/** What CalnovoPro takes from the app's component (an app-side @EntryPoint extends it). */
interface CalnovoProEntryPoint {
    fun downloaderEngine(): DownloaderEngine
    fun calnovoProPreferences(): CalnovoProPreferences
}
