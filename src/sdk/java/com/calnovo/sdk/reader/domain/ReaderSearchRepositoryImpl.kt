package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import javax.inject.Inject

/** Searches the cleaned HTML of the stored issues. */
class ReaderSearchRepositoryImpl @Inject constructor(
    private val htmlCleaner: HtmlCleanerInteractor,
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
) : ReaderSearchRepository
