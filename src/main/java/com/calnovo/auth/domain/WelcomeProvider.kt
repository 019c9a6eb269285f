package com.calnovo.auth.domain

import androidx.compose.runtime.Composable

/** What the app's welcome screen shows of the sign-in provider. */
interface WelcomeProvider {
    val renderer: WelcomeRenderer

    fun clear()
}

interface WelcomeRenderer {
    @Composable
    fun renderWelcomeLogin(authLoginState: AuthLoginState)

    interface RegisterLabelRenderer {
        @Composable
        fun renderRegisterLabel(sourceScreen: String)
    }
}
