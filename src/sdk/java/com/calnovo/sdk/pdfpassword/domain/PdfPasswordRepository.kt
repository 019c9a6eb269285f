package com.calnovo.sdk.pdfpassword.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.configuration.domain.UserRepository

/** PDF passwords from the API, kept in EncryptedPreferences. */
class PdfPasswordRepository(
    private val retrofitAdapter: RetrofitAdapter,
    private val userRepository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences
)
