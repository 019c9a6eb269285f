package com.calnovo.sdk.downloader

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

/** Starts the download service when the network and the reader settings allow it. */
class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val downloaderLauncher: DownloaderLauncher,
    private val readerConfigurationRepository: ReaderConfigurationRepository
)
