package com.calnovo.sdk.filesystem

import android.app.Application

/** The reader's files on the device. */
class FileSystemRepository(
    private val application: Application
)
