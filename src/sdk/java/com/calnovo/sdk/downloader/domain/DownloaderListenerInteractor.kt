package com.calnovo.sdk.downloader.domain

/** Listeners of download progress. */
class DownloaderListenerInteractor
