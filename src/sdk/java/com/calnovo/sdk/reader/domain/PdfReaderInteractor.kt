package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository
import javax.inject.Inject

/** Data of the PDF reader. */
class PdfReaderInteractor @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarkInteractor: BookmarkInteractor
)
