package com.calnovo.auth.domain

import androidx.compose.runtime.Composable
import javax.inject.Inject

/** The other sign-in providers the app offers next to its own form (bound into a set with Hilt). */
class AuthManager @Inject constructor(
    val authProviders: Set<@JvmSuppressWildcards AuthProvider>
) {
    interface AuthProvider {
        val button: AuthButton
    }

    interface AuthButton {
        @Composable
        fun Content(state: AuthLoginState)
    }
}
