/*
 * Checks the welcome screen in AuthenticationActivity and the AuthNavigator obtained through the
 * Hilt entry point. Each test opens a welcome activity labelled Reader, acts by a click or a
 * navigator call, and reads the next intent the activity started for result. The started helper
 * checks that intent's request code and ZenithAuthActivity target. assertScreen compares its
 * screen extra with the one from the matching ZenithAuthActivity factory, along with its source
 * screen and email extras. assertTracked checks the last recorded analytics event.
 */
package com.calnovo.auth.zenith

import analytics.Analytics
import analytics.AnalyticsTracker
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app7115.R
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.auth.zenith.di.AuthNavigatorEntryPoint
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import usermodel.User
import userstore.UserRepository

/** The welcome in AuthenticationActivity, and ZenithNavigator as the app's AuthNavigator. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithWelcomeNavigationTest : AuthScreenTest() {

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private fun welcome(): ActivityController<AuthenticationActivity> = Robolectric.buildActivity(
        AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentWelcome(app, "Reader")
    ).setup()

    /**
     * A getter, so each use looks up the navigator through the entry point again.
     */
    private val navigator get() = EntryPoints.get(app, AuthNavigatorEntryPoint::class.java).authNavigator()

    /**
     * The next ZenithAuthActivity the activity started, checked for request code 1001; null when none. Compose is
     * let idle first: a composition or click animation left pending stalls later tests' idling.
     */
    private fun started(controller: ActivityController<*>): Intent? {
        compose.waitForIdle()
        // Takes the next started intent off the shadow's queue, so each call sees only what was
        // started since the previous one.
        return shadowOf(controller.get()).nextStartedActivityForResult?.let {
            assertEquals(1001, it.requestCode)
            assertEquals(ZenithAuthActivity::class.java.name, it.intent.component!!.className)
            it.intent
        }
    }

    private fun assertScreen(expected: Intent, intent: Intent?, sourceScreen: String, email: String? = null) {
        // The defaults -1 and -2 differ, so a screen extra missing from both intents fails instead
        // of matching.
        assertEquals(expected.getIntExtra("screen", -1), intent!!.getIntExtra("screen", -2))
        assertEquals(sourceScreen, intent.getStringExtra("source_screen"))
        assertEquals(email, intent.getStringExtra("email"))
    }

    private fun assertTracked(event: String) = assertEquals(
        Analytics.Event("Authentication", event, mapOf("label" to "Reader")), AnalyticsTracker.analytics.events.last()
    )

    @Test
    fun welcomeShowsSignInAndRegisterAndEachClickIsTrackedAndOpensItsScreen() {
        val controller = welcome()
        compose.onNode(hasText(app.getString(R.string.sign_in_button)) and hasClickAction()).performClick()
        assertTracked("ClickWelcomeSignIn")
        // The source screen is the welcome's label, Reader, which was given when the welcome was
        // opened.
        assertScreen(ZenithAuthActivity.loginIntent(app, "", null), started(controller), "Reader")

        compose.onNode(hasText(app.getString(R.string.sign_up_button), substring = true) and hasClickAction()).performClick()
        assertTracked("ClickWelcomeSignUp")
        assertScreen(ZenithAuthActivity.registerIntent(app, "", null, null), started(controller), "Reader")
    }

    @Test
    fun launchDefaultOpensSignInOverTheCurrentActivityWithItsTransition() {
        val controller = welcome()
        navigator.launchDefault()
        // launchDefault gives an empty source screen and sets the slide-in-bottom and fade-out
        // transition on the activity in front.
        assertScreen(ZenithAuthActivity.loginIntent(app, "", null), started(controller), "")
        val shadow = shadowOf(controller.get())
        assertEquals(R.anim.slide_in_bottom, shadow.pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.fade_out, shadow.pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun redirectRunsTheLoggedActionOnlyWhenSignedInAndLaunchesWaitForAResumedActivity() {
        val controller = welcome()
        var logged = 0
        // With no stored user, the logged action doesn't run and sign-in opens with source
        // DeepLink.
        navigator.redirectIfLogged({ logged++ }, {})
        assertEquals(0, logged)
        assertScreen(ZenithAuthActivity.loginIntent(app, "", null), started(controller), "DeepLink")

        UserRepository(app).saveUser(User(7, "ann@example.com", "token"))
        // Once a user is stored, the logged action runs once and nothing is started.
        navigator.redirectIfLogged({ logged++ }, {})
        assertEquals(1, logged)
        assertNull(started(controller))

        // No activity in front: the launch waits for the next one to resume.
        controller.pause()
        navigator.launchWithEmail("ann@example.com")
        assertNull(started(controller))
        // Resuming releases the waiting launch: the register screen with the email and source
        // Deeplink.
        controller.resume()
        assertScreen(ZenithAuthActivity.registerIntent(app, "", null, null), started(controller), "Deeplink", "ann@example.com")
    }
}
