package com.calnovo.sdk.base.data.db

import android.app.Application
import com.calnovo.sdk.CalnovoApiConfiguration

/** The reader's database, kept per application and API configuration (ReaderModule.getDatabaseHelper). */
class DatabaseHelper(
    private val application: Application,
    private val apiConfiguration: CalnovoApiConfiguration
)
