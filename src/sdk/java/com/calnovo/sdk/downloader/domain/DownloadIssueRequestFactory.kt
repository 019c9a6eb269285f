package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

/** Builds issue download requests from the reader settings. */
class DownloadIssueRequestFactory(
    private val readerConfigurationRepository: ReaderConfigurationRepository
)
