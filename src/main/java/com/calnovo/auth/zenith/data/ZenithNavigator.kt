/*
 * Starts the authentication activity for login, registration or password reset by building its
 * intent and passing it to the navigation dispatcher, which supplies the activity to launch from.
 * Every public entry point ends in launchIntent, so each launch shares one request code, one pair
 * of transitions and the same task flags. Registration variants go through launchAuthWithArguments
 * and registerIntent, while login variants use loginIntent with an optional source screen and
 * email.
 */
package com.calnovo.auth.zenith.data

import android.app.Application
import android.content.Intent
import androidx.annotation.AnimRes
import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject
import usermanager.UserManagerRepository

class ZenithNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher,
    private val userManagerRepository: UserManagerRepository
) : AuthNavigator {

    companion object {
        /**
         * Every launch in this class takes the default, so results from any auth screen come back
         * under this code.
         */
        private const val REQUEST_CODE_AUTH = 1001
    }

    override fun redirectIfLogged(
        loggedRedirect: () -> Unit,
        defaultRedirect: () -> Unit
    ) {
        // A logged-in user gets the caller's loggedRedirect; anyone else is sent to login with the
        // source screen DeepLink.
        if (userManagerRepository.isUserLogged()) {
            loggedRedirect.invoke()
        } else {
            launchAuthFromSource("DeepLink")
        }
    }

    override fun launchDefault() {
        // Builds the same intent as launchAuth: an empty source screen and no email.
        launchIntent(intent = ZenithAuthActivity.loginIntent(application, "", null))
    }

    fun launchAuth() {
        launchIntent(ZenithAuthActivity.loginIntent(application, "", null))
    }

    fun launchAuthWithSource(sourceScreen: String, email: String? = null) {
        val intent = ZenithAuthActivity.loginIntent(application, sourceScreen, email)
        launchIntent(intent)
    }

    fun launchAuthFromSource(sourceScreen: String) {
        launchIntent(ZenithAuthActivity.loginIntent(application, sourceScreen, null))
    }

    fun launchAuthWithArguments(
        sourceScreen: String,
        email: String? = null,
        accountId: String? = null
    ) {
        // navigateToRegister, toManualSignUp and launchWithEmail all reach this registration
        // intent, each passing whatever email and account id it has.
        val intent = ZenithAuthActivity.registerIntent(
            application,
            sourceScreen,
            email,
            accountId
        )
        launchIntent(intent)
    }

    fun navigateToLogin(sourceScreen: String) = launchAuthWithSource(sourceScreen)

    fun navigateToRegister(sourceScreen: String) = launchAuthWithArguments(sourceScreen)

    fun navigateToForgotPassword() = launchIntent(ZenithAuthActivity.forgotPasswordIntent(application))

    /** Registration, with the e-mail and account number the partial sign-up found. */
    fun toManualSignUp(source: String, email: String?, accountNumber: String?) =
        launchAuthWithArguments(source, email, accountNumber)

    /** Sign-in with the e-mail of an account that has signed up already. */
    fun toVerification(source: String, email: String?) = launchAuthWithSource(source, email)

    override fun launchWithEmail(email: String) {
        // The account id stays null.
        launchAuthWithArguments("Deeplink", email)
    }

    private fun launchIntent(
        intent: Intent,
        requestCode: Int = REQUEST_CODE_AUTH,
        @AnimRes enterAnimation: Int = app.resources.R.anim.slide_in_bottom,
        @AnimRes exitAnimation: Int = app.resources.R.anim.fade_out
    ) {
        // The block runs with an activity from the dispatcher, because startActivityForResult
        // needs one. CLEAR_TOP with SINGLE_TOP reuses an auth activity already in the task and
        // removes the screens above it, instead of stacking a new copy. The transition override
        // applies to the launch that was just started.
        dispatcher.navigate { activity ->
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, requestCode)
            activity.overridePendingTransition(enterAnimation, exitAnimation)
        }
    }
}
