package com.calnovo.auth.zenith

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.audiencemedia.app7115.R
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import userstore.UserRepository

/** Change password and forgot password: ZenithAuthActivity's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithPasswordTest : BackendAuthTest() {

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private fun start(intent: Intent): ActivityController<ZenithAuthActivity> =
        Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup()

    /**
     * Replaces the field's whole content, so calling it again on the same field overwrites the
     * earlier input instead of adding to it.
     */
    private fun type(label: Int, value: String) = compose.onNodeWithText(text(label)).performTextReplacement(value)

    /**
     * Requiring a click action as well as the text keeps a non-clickable node with the same string
     * from matching, which would make onNode fail with more than one match.
     */
    private fun click(label: Int) = compose.onNode(hasText(text(label)) and hasClickAction()).performClick()

    /**
     * Polls for up to 10,000 ms until at least one node shows the text; with substring set, a
     * partial match is enough, as for an error code inside a longer message.
     */
    private fun awaitText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the activity to end; the work runs on the io dispatcher, its result comes back on the main looper. */
    private fun awaitFinish(controller: ActivityController<ZenithAuthActivity>) = compose.waitUntil(10_000) {
        // Idling inside the condition lets the result posted to the main looper run before each
        // check of isFinishing.
        compose.waitForIdle()
        controller.get().isFinishing
    }

    /** Signs in on a login screen, which stores the user, and leaves that screen behind. */
    private fun signIn(email: String, password: String): ActivityController<ZenithAuthActivity> {
        val login = start(ZenithAuthActivity.loginIntent(app, "Test", null))
        type(R.string.global_label_email_textfield, email)
        type(R.string.global_label_password_textfield, password)
        // Returns without waiting: the caller decides whether to wait for the activity to finish
        // or for an error text.
        click(R.string.sign_in_button)
        return login
    }

    /**
     * Fills current, new and confirmation in that order, then confirms. Callers check field errors
     * right after this, with no polling.
     */
    private fun changePassword(current: String, new: String, confirmation: String) {
        type(R.string.current_password, current)
        type(R.string.new_password, new)
        type(R.string.confirm_new_password, confirmation)
        click(R.string.confirm)
    }

    @Test
    fun signedInUserChangesThePasswordAndSignsInWithTheNewOneOnly() {
        val account = BackendStandIn.addAccount("ann@example.com", "secret123")
        val login = signIn("ann@example.com", "secret123")
        awaitFinish(login)
        // Paused and stopped but not destroyed, for the reason noted on start.
        login.pause().stop()
        // The token saved by the sign-in; the checks below expect it to be the same after the
        // change.
        val token = UserRepository(app).getUser()!!.token
        // The backend's answer replaces the stored user.
        account.email = "ann.new@example.com"

        val controller = start(ZenithAuthActivity.changePasswordIntent(app))
        changePassword("secret123", "newpass99", "newpass99")
        awaitText(text(R.string.password_changed))
        awaitFinish(controller)
        // RESULT_OK and the backend's changed email in the stored user show that the answer
        // replaced the user, while the token is still the one from sign-in.
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals("ann.new@example.com", UserRepository(app).getUser()!!.email)
        assertEquals(token, UserRepository(app).getUser()!!.token)
        controller.pause().stop()

        // The old password on a new login screen must get the invalid-credentials message; the new
        // password, typed into that same screen, then succeeds.
        val again = signIn("ann.new@example.com", "secret123")
        awaitText(text(R.string.signin_error_invalidcredentials))
        type(R.string.global_label_password_textfield, "newpass99")
        click(R.string.sign_in_button)
        awaitFinish(again)
        assertEquals(Activity.RESULT_OK, shadowOf(again.get()).resultCode)
    }

    @Test
    fun wrongCurrentPasswordBadNewPasswordAndMismatchShowTheirErrors() {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        val login = signIn("ann@example.com", "secret123")
        awaitFinish(login)
        login.pause().stop()
        val controller = start(ZenithAuthActivity.changePasswordIntent(app))

        // The backend's wrong-password code 002.001.013 reaches the screen as 002.001.014.
        changePassword("wrong1234", "newpass99", "newpass99")
        awaitText("(002.001.014)", substring = true)
        // The backend error also offers a retry action.
        compose.onNodeWithText(text(R.string.retry)).assertExists()

        // The rule's hint under the new password turns into its error.
        val newPasswordField = hasText(text(R.string.new_password))
        // Before any bad attempt, the new-password field has no Error semantics.
        compose.onNode(newPasswordField and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).assertDoesNotExist()
        // "nodigits" has eight letters and no digit, so it fails the rule while the other two
        // fields are valid.
        changePassword("secret123", "nodigits", "nodigits")
        compose.onNode(newPasswordField and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).assertExists()

        // newpass98 differs from newpass99 only in its last digit, which gives the mismatch
        // message.
        changePassword("secret123", "newpass99", "newpass98")
        compose.onNodeWithText(text(R.string.authentication_password_mismatch)).assertExists()
        // The current password and the confirmation are empty and the new one is valid, so two
        // empty-field messages are expected.
        changePassword("", "newpass99", "")
        assertEquals(2, compose.onAllNodes(hasText(text(R.string.authentication_empty_field))).fetchSemanticsNodes().size)

        compose.waitForIdle()
        // No attempt ended the screen, and the account kept its old password.
        assertFalse(controller.get().isFinishing)
        assertEquals("secret123", BackendStandIn.account("ann@example.com")!!.password)
    }

    @Test
    fun resetRequestForAKnownEmailShowsTheConfirmation() {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        start(ZenithAuthActivity.forgotPasswordIntent(app))
        type(R.string.authentication_email_hint, "ann@example.com")
        click(R.string.submit_button)
        awaitText(text(R.string.password_reset_message))
        // One reset request was recorded for the address.
        assertEquals(1, BackendStandIn.resetRequests("ann@example.com"))
    }

    @Test
    fun badEmailsShowTheFieldErrorAndAFailedRequestOffersRetry() {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        start(ZenithAuthActivity.forgotPasswordIntent(app))
        // With the field empty, submitting gives the empty-field error; then a malformed address
        // gives the format error. The count of one at the end shows that neither of these, nor the
        // offline attempt, recorded a reset request.
        click(R.string.submit_button)
        compose.onNodeWithText(text(R.string.authentication_empty_field)).assertExists()
        type(R.string.authentication_email_hint, "not-an-email")
        click(R.string.submit_button)
        compose.onNodeWithText(text(R.string.authentication_incorrect_email_format)).assertExists()

        BackendStandIn.offline = true
        type(R.string.authentication_email_hint, "ann@example.com")
        click(R.string.submit_button)
        awaitText(text(R.string.network_error))
        // Back online before Retry is clicked, so the retried request succeeds and the
        // confirmation appears.
        BackendStandIn.offline = false
        compose.onNodeWithText(text(R.string.retry)).performClick()
        awaitText(text(R.string.password_reset_message))
        assertEquals(1, BackendStandIn.resetRequests("ann@example.com"))
    }
}
