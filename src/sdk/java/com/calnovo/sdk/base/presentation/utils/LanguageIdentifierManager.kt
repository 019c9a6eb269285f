package com.calnovo.sdk.base.presentation.utils

import android.app.Application
import qb.LanguageIdentifier

/** Identifies the language of article text. */
class LanguageIdentifierManager(
    private val application: Application,
    private val languageIdentifier: LanguageIdentifier
)
