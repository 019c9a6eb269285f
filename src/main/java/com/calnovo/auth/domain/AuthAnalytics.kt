/*
 * Maps each sign-in and account step to a fixed event name and sends it through Analytics under
 * the Authentication category. Screen and device events send an empty label, and the success
 * events also attach the user id. The class is open and analytics is protected, so subclasses can
 * add events on the same channel.
 */
package com.calnovo.auth.domain

import analytics.Analytics
import javax.inject.Inject

/**
 * The sign-in and account screens' events, recorded through the app's analytics under the
 * Authentication category; the label is mostly the screen the flow started from.
 */
open class AuthAnalytics @Inject constructor(
    protected val analytics: Analytics
) {
    /**
     * Every event goes through here with exactly one label entry, even when the label is empty.
     */
    fun track(event: String, label: String) {
        analytics.track(CATEGORY, event, mapOf(LABEL to label))
    }

    fun trackScreenViewed() = track("ScreenSignIn", "")
    fun trackSignUpScreen() = track("ScreenSignUp", "")
    fun trackLoginStart(sourceScreen: String) = track("StartSignIn", sourceScreen)
    fun trackLoginAttempt(sourceScreen: String) = track("ClickSignIn", sourceScreen)
    /**
     * trackLoginClicked and trackLoginClick are different events: the first sends
     * ClickWelcomeSignIn and the second ClickSignUpSignIn.
     */
    fun trackLoginClicked(sourceScreen: String) = track("ClickWelcomeSignIn", sourceScreen)
    fun trackLoginClick(sourceScreen: String) = track("ClickSignUpSignIn", sourceScreen)
    fun trackRegisterClicked(sourceScreen: String) = track("ClickWelcomeSignUp", sourceScreen)
    fun trackRegisterClick(sourceScreen: String) = track("ClickSignUp", sourceScreen)
    fun trackForgotPasswordClicked(sourceScreen: String) = track("ClickForgotPassword", sourceScreen)
    fun trackPrivacyPolicyClick(sourceScreen: String) = track("ClickPrivacyPolicy", sourceScreen)
    fun trackTermsOfServiceClick(sourceScreen: String) = track("ClickTermsOfService", sourceScreen)
    fun trackDeviceLimitExceeded() = track("DeviceLimitExceeded", "")
    fun trackPasswordChanged() = track("PasswordChanged", "")
    fun trackPasswordReset() = track("PasswordReset", "")

    /**
     * The id is sent as a string: trackLoginSuccess("Home", 42) sends label=Home and user_id="42".
     */
    fun trackLoginSuccess(sourceScreen: String, userId: Long) =
        analytics.track(CATEGORY, "SignInSuccess", mapOf(LABEL to sourceScreen, USER_ID to userId.toString()))

    fun trackRegisterSuccess(sourceScreen: String, userId: Long) =
        analytics.track(CATEGORY, "SignUpSuccess", mapOf(LABEL to sourceScreen, USER_ID to userId.toString()))

    companion object {
        const val CATEGORY = "Authentication"
        const val LABEL = "label"
        const val USER_ID = "user_id"
    }
}
