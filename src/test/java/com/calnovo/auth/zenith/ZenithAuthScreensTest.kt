package com.calnovo.auth.zenith

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.audiencemedia.app7115.R
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Which screen ZenithAuthActivity shows as intents arrive, links are followed and back is pressed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithAuthScreensTest : AuthScreenTest() {

    private val titles = listOf(
        R.string.sign_in_button,
        R.string.sign_up_title,
        R.string.profile_account_changepassword,
        R.string.forgot_password_title
    )

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private fun start(intent: Intent): ActivityController<ZenithAuthActivity> =
        Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup()

    /** The screen titled [titleId] is the only one shown (its toolbar title is the only title). */
    private fun assertShown(titleId: Int) {
        compose.waitForIdle()
        for (title in titles) {
            val node = compose.onNode(hasText(text(title)) and hasClickAction().not())
            if (title == titleId) node.assertExists() else node.assertDoesNotExist()
        }
    }

    private fun back(controller: ActivityController<ZenithAuthActivity>) {
        controller.get().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    /** Follows a link: the activity starts itself for the named screen, which the system hands back as a new intent. */
    private fun follow(controller: ActivityController<ZenithAuthActivity>, linkText: String) {
        compose.onNode(hasText(linkText, substring = true) and hasClickAction()).performClick()
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(1001, started.requestCode)
        assertTrue(started.intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        controller.newIntent(started.intent)
    }

    @Test
    fun newIntentSwitchesScreenAndBackReturnsToTheFirstThenLeaves() {
        val controller = start(ZenithAuthActivity.loginIntent(app, "Test", null))
        assertShown(R.string.sign_in_button)

        controller.newIntent(ZenithAuthActivity.changePasswordIntent(app))
        assertShown(R.string.profile_account_changepassword)
        controller.newIntent(ZenithAuthActivity.registerIntent(app, "Test", "ann@example.com", null))
        assertShown(R.string.sign_up_title)
        compose.onNodeWithText("ann@example.com").assertExists()

        back(controller)
        assertShown(R.string.sign_in_button)
        assertFalse(controller.get().isFinishing)
        back(controller)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun linksLandOnTheScreensTheyName() {
        val controller = start(ZenithAuthActivity.loginIntent(app, "Test", null))

        follow(controller, text(R.string.sign_up_button))
        assertShown(R.string.sign_up_title)
        follow(controller, text(R.string.calnovo_already_have_account))
        assertShown(R.string.sign_in_button)
        follow(controller, text(R.string.sign_in_forgot_password_label))
        assertShown(R.string.forgot_password_title)
    }
}

/**
 * Sign-in and register across a configuration change: the screen and what was typed stay. In the native-graphics
 * sandbox, so that the activities it recreates stay apart from the other Compose tests' sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZenithAuthRecreationTest : AuthScreenTest() {

    @Test
    fun recreationKeepsTheScreenAndWhatWasTyped() {
        val controller = Robolectric.buildActivity(ZenithAuthActivity::class.java, ZenithAuthActivity.loginIntent(app, "Test", null)).setup()
        compose.onNodeWithText(text(R.string.global_label_email_textfield)).performTextReplacement("ann@example.com")
        controller.recreate()
        compose.onNode(hasText(text(R.string.sign_in_button)) and hasClickAction().not()).assertExists()
        compose.onNodeWithText("ann@example.com").assertExists()

        controller.newIntent(ZenithAuthActivity.registerIntent(app, "Test", null, null))
        compose.onNode(hasSetTextAction() and hasText(text(R.string.authentication_email_hint))).performTextReplacement("bob@example.com")
        controller.recreate()
        compose.onNode(hasText(text(R.string.sign_up_title)) and hasClickAction().not()).assertExists()
        compose.onNodeWithText("bob@example.com").assertExists()
    }
}
