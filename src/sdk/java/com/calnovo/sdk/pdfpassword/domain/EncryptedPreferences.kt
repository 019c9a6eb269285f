package com.calnovo.sdk.pdfpassword.domain

import android.app.Application

/** Encrypted storage of PDF passwords. */
class EncryptedPreferences(
    private val application: Application
)
