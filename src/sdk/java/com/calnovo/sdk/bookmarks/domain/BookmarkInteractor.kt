package com.calnovo.sdk.bookmarks.domain

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics

/** Bookmarks of the user: stored, synced with the API and tracked. */
class BookmarkInteractor(
    private val userRepository: UserRepository,
    private val databaseRepository: DatabaseRepository,
    private val bookmarkService: BookmarkService,
    private val fileSystemRepository: FileSystemRepository,
    private val calnovoPreferencesManager: CalnovoProPreferences,
    private val apiConfiguration: CalnovoApiConfiguration,
    private val readerAnalytics: ReaderAnalytics
)
