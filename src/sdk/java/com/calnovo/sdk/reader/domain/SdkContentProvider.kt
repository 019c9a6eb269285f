package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.filesystem.FileSystemRepository

/** Serves the reader's stored content from the database and the file system. */
class SdkContentProvider(
    private val databaseRepository: DatabaseRepository,
    private val fileSystemRepository: FileSystemRepository
)
