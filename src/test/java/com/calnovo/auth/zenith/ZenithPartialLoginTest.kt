/*
 * Tests the partial sign-up lookup, with each test starting ZenithAuthActivity from
 * partialLoginIntent against accounts seeded in BackendStandIn. find types an e-mail or account
 * number and submits it. The screen answers asynchronously, either by starting the activity again
 * for result with request code 1001 or by showing a not-registered message. awaitStarted collects
 * that intent and delivers it as a new intent, after which the tests check which screen shows and
 * what its fields hold.
 */
package com.calnovo.auth.zenith

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.audiencemedia.app7115.R
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

/** The partial sign-up lookup of ZenithAuthActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithPartialLoginTest : BackendAuthTest() {

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private lateinit var controller: ActivityController<ZenithAuthActivity>

    /**
     * JUnit runs the base class's startBackend before this method, so the backend is started and
     * emptied before the activity is built.
     */
    @Before
    fun setUp() {
        val intent = ZenithAuthActivity.partialLoginIntent(app, "Test")
        controller = Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup()
    }

    /**
     * The field is matched by its label text among editable nodes, and the submit button is
     * matched among clickable ones.
     */
    private fun find(label: Int, value: String) {
        compose.onNode(hasSetTextAction() and hasText(text(label))).performTextReplacement(value)
        compose.onNode(hasText(text(R.string.submit_button)) and hasClickAction()).performClick()
    }

    /**
     * Clicking the clickable node labelled with the account-number placeholder switches the lookup
     * from e-mail to account number.
     */
    private fun toggle() = compose.onNode(hasText(text(R.string.partial_sign_up_account_placeholder)) and hasClickAction()).performClick()

    /** Waits for the screen to start ZenithAuthActivity again, as the navigator does, and hands that intent over. */
    private fun awaitStarted(): Intent {
        var started: Intent? = null
        // The lookup reaches the backend asynchronously, so this polls for up to 10 seconds and
        // settles Compose before each check.
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            // Popping the queue consumes the start; the request code must be 1001 to match what
            // the navigator uses.
            started = shadowOf(controller.get()).nextStartedActivityForResult?.also { assertEquals(1001, it.requestCode) }?.intent
            started != null
        }
        // Delivering the intent to the existing activity mirrors what the system does for the
        // single-top start.
        controller.newIntent(started)
        compose.waitForIdle()
        // waitUntil throws on timeout, so started is non-null whenever this line runs.
        return started!!
    }

    /**
     * With shown = false, this waits for the text to disappear, so a later wait sees a new message
     * and not the old one.
     */
    private fun awaitText(text: String, shown: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == shown
    }

    /** The field labelled [label] holds [value]. */
    private fun assertField(label: Int, value: String) =
        compose.onNode(hasSetTextAction() and hasText(text(label)) and hasText(value)).assertExists()

    @Test
    fun unregisteredEmailOpensRegisterWithTheEmail() {
        // An account with registration status 0 is treated as not yet signed up, so the lookup
        // opens register.
        BackendStandIn.addAccount("ann@example.com", null, registrationStatus = 0)
        find(R.string.your_email, "ann@example.com")
        assertEquals("ann@example.com", awaitStarted().getStringExtra("email"))
        compose.onNode(hasText(text(R.string.sign_up_title)) and hasClickAction().not()).assertExists()
        assertField(R.string.authentication_email_hint, "ann@example.com")
    }

    @Test
    fun accountNumberLookupOpensRegisterOrSignInByStatus() {
        BackendStandIn.addAccount("ann@example.com", null, registrationStatus = 0, accountNumber = "12345678")
        BackendStandIn.addAccount("bob@example.com", "secret123", accountNumber = "87654321")
        toggle()
        find(R.string.partial_sign_up_account_placeholder, "12345678")
        val register = awaitStarted()
        // The register intent carries both the e-mail found and the account number typed.
        assertEquals(listOf("ann@example.com", "12345678"), listOf(register.getStringExtra("email"), register.getStringExtra("account_id")))
        assertField(R.string.partial_sign_up_account_placeholder, "12345678")
        assertField(R.string.authentication_email_hint, "ann@example.com")

        // Back on the lookup screen (the one the activity started with, still looking up by number),
        // a signed-up account opens sign-in with its e-mail.
        controller.get().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        find(R.string.partial_sign_up_account_placeholder, "87654321")
        awaitStarted()
        compose.onNode(hasText(text(R.string.sign_in_button)) and hasClickAction().not()).assertExists()
        assertField(R.string.global_label_email_textfield, "bob@example.com")
    }

    @Test
    fun signedUpEmailOpensSignInAndUnknownOnesShowNotRegistered() {
        BackendStandIn.addAccount("bob@example.com", "secret123")
        val notRegistered = text(R.string.partial_auth_data_not_registered)
        // An unknown e-mail shows the not-registered message, which then goes away on its own
        // before the account-number attempt.
        find(R.string.your_email, "nobody@example.com")
        awaitText(notRegistered)
        awaitText(notRegistered, shown = false)
        toggle()
        find(R.string.partial_sign_up_account_placeholder, "99999999")
        awaitText(notRegistered)

        // The e-mail field again, for a signed-up account: sign-in opens with its e-mail.
        compose.onNode(hasText(text(R.string.your_email)) and hasClickAction()).performClick()
        find(R.string.your_email, "bob@example.com")
        // An e-mail lookup passes no account number to the intent it starts.
        assertNull(awaitStarted().getStringExtra("account_id"))
        compose.onNode(hasText(text(R.string.sign_in_button)) and hasClickAction().not()).assertExists()
        assertField(R.string.global_label_email_textfield, "bob@example.com")
    }
}
