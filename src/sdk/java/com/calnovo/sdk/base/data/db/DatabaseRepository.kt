package com.calnovo.sdk.base.data.db

import javax.inject.Inject

/** Reads and writes the reader's data through its DatabaseHelper. */
class DatabaseRepository @Inject constructor(
    private val databaseHelper: DatabaseHelper
)
