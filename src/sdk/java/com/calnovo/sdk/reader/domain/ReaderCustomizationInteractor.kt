package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import javax.inject.Inject

/** The reader's customisable settings. */
class ReaderCustomizationInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository
)
