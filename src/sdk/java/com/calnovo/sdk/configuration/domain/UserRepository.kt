package com.calnovo.sdk.configuration.domain

import android.content.SharedPreferences
import javax.inject.Inject

/** The reader's user data, kept in the reader's SharedPreferences. */
class UserRepository @Inject constructor(
    private val preferences: SharedPreferences
)
