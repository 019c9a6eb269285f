/*
 * Handles welcome-screen clicks. Each handler first reports the click to ZenithSignUpTracker with
 * its source screen, then calls ZenithNavigator with that same source screen.
 */
package com.calnovo.auth.zenith.presentation.welcome

import androidx.lifecycle.ViewModel
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ZenithWelcomeViewModel @Inject constructor(
    private val analytics: ZenithSignUpTracker,
    private val navigator: ZenithNavigator,
) : ViewModel() {
    fun onLoginClicked(
        sourceScreen: String,
    ) {
        analytics.trackLoginClicked(sourceScreen)
        navigator.navigateToLogin(sourceScreen)
    }

    fun onRegisterClicked(
        sourceScreen: String,
    ) {
        // This keeps the same order as login: tracking first, then navigation.
        analytics.trackRegisterClicked(sourceScreen)
        navigator.navigateToRegister(sourceScreen)
    }
}
