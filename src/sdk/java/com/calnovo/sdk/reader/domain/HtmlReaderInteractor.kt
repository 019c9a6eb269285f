package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.DatabaseRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import javax.inject.Inject

/** Data of the HTML reader. */
class HtmlReaderInteractor @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
)
