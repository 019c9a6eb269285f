package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.downloader.DownloaderEngine

/** Issue downloads as the reader's screens see them. */
class DownloaderInteractor(
    private val databaseRepository: DatabaseRepository,
    private val downloaderEngine: DownloaderEngine
)
