/*
 * Sends analytics events for the sign-up screen and its sign-up button, with the event names kept
 * as constants in the companion object.
 */
package com.calnovo.auth.zenith.domain

import analytics.Analytics
import com.calnovo.auth.domain.AuthAnalytics
import javax.inject.Inject

class ZenithSignUpTracker @Inject constructor(
    analytics: Analytics
) : AuthAnalytics(analytics) {
    fun trackFhSignUpClick() {
        track(FH_CLICK_EVENT, PARTIAL_SIGN_UP)
    }

    /**
     * Unlike the click event, this skips the inherited track helper and calls analytics directly,
     * passing the Authentication category itself.
     */
    fun trackFhSignUpScreen() {
        analytics.track(AUTHENTICATION_CATEGORY, FH_SCREEN_EVENT)
    }

    companion object {
        private const val FH_CLICK_EVENT = "ClickFHSignUp"
        private const val PARTIAL_SIGN_UP = "PartialSignUp"
        private const val FH_SCREEN_EVENT = "ScreenFHSignUp"
        private const val AUTHENTICATION_CATEGORY = "Authentication"
    }
}
