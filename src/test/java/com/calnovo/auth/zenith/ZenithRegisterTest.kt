package com.calnovo.auth.zenith

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import stubs.backend.BackendStandIn.Status
import userstore.UserRepository

/** The register screen of ZenithAuthActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithRegisterTest : BackendAuthTest() {

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private lateinit var controller: ActivityController<ZenithAuthActivity>

    @Before
    fun setUp() {
        // A register intent and a fully set-up activity for every test, so each test starts from
        // an empty form.
        val intent = ZenithAuthActivity.registerIntent(app, "Test", null, null)
        controller = Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup()
    }

    /**
     * Requiring a set-text action as well as the label skips non-editable nodes that show the same
     * string.
     */
    private fun field(label: Int) = compose.onNode(hasSetTextAction() and hasText(text(label)))

    private fun register(email: String, password: String, confirmation: String) {
        field(R.string.authentication_email_hint).performTextReplacement(email)
        field(R.string.authentication_password_hint).performTextReplacement(password)
        field(R.string.authentication_confirm_password_hint).performTextReplacement(confirmation)
        // Scrolls first because a click is sent only to the on-screen part of a node, and the
        // button can sit below the visible area.
        compose.onNode(hasText(text(R.string.sign_up_button)) and hasClickAction()).performScrollTo().performClick()
    }

    /** Runs the main looper until the form's request has ended: meanwhile the loading dialog's spinner keeps Compose from idling. */
    private fun awaitRequest() {
        // The view model is looked up by type among the activity's store entries, because its key
        // isn't known here; firstNotNullOf throws if none is a ZenithRegisterViewModel.
        val store = controller.get().viewModelStore
        val viewModel = store.keys().firstNotNullOf { store[it] as? ZenithRegisterViewModel }
        // Limited to 10 seconds of wall time. Each pass advances the main looper by 50 ms and
        // sleeps 10 ms so that background work has real time to post its result.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun validFormCreatesTheAccountInTheCurrentCountrySignsInAndEndsWithOk() {
        // After this call the account created below is expected to have countryId 2.
        BackendStandIn.setCountry("CA")
        // The row labelled with the opt-in text toggles the checkbox (checked at first).
        compose.onNodeWithText(text(R.string.sign_up_opt_in, text(R.string.application_name)), useUnmergedTree = true)
            .performScrollTo().performClick()
        // By this point the opt-in box has been cleared by the click above.
        register("new@example.com", "secret123", "secret123")
        compose.waitUntil(10_000) { compose.waitForIdle(); controller.get().isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        val account = BackendStandIn.account("new@example.com")!!
        // Compared as one list, so a failure shows all three values: country id 2, registration
        // status 1, and not subscribed because the opt-in box was cleared.
        assertEquals(listOf(2, 1, false), listOf(account.countryId, account.registrationStatus, account.isSubscribed))
        val user = UserRepository(app).getUser()!!
        // The stored user has the new account's id and its only token; single() fails if the
        // backend issued no token or more than one.
        assertEquals(account.userId.toLong(), user.id)
        assertEquals(account.tokens.single(), user.token)
    }

    @Test
    fun alreadyRegisteredEmailShowsTheServersMessage() {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        // A different password for an existing email; the server's message is matched by
        // substring.
        register("ann@example.com", "other1234", "other1234")
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("already exists", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertFalse(controller.get().isFinishing)
        // The existing account keeps its original password.
        assertEquals("secret123", BackendStandIn.account("ann@example.com")!!.password)
    }

    @Test
    fun signInRefusedAfterRegistrationFailsTheRegistration() {
        // Known to the backend but never signed up, and not verified: registering completes it, signing in is refused.
        BackendStandIn.addAccount("una@example.com", null, status = Status.UNVERIFIED, registrationStatus = 0)
        register("una@example.com", "secret123", "secret123")
        // Runs before the text poll so that the request has ended before the error is looked for.
        awaitRequest()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(text(R.string.unexpected_error))).fetchSemanticsNodes().isNotEmpty()
        }
        // Registration went through, moving the status from 0 to 1, even though the sign-in that
        // followed was refused; no user is stored and the screen stays open.
        assertEquals(1, BackendStandIn.account("una@example.com")!!.registrationStatus)
        assertFalse(controller.get().isFinishing)
        assertNull(UserRepository(app).getUser())
    }

    @Test
    fun badInputShowsTheFieldErrorAndCreatesNothing() {
        val hasError = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)
        // With all three fields empty, the email field is in error and the empty-field text shows.
        register("", "", "")
        field(R.string.authentication_email_hint).assert(hasError)
        compose.onNodeWithText(text(R.string.authentication_empty_field)).assertExists()

        // A password breaking the rule (letters and digits, 8 or more).
        register("ann@example.com", "longbutnodigits", "longbutnodigits")
        field(R.string.authentication_password_hint).assert(hasError)
        // The confirmation matches the password, so it has no error even though the password
        // breaks the rule.
        field(R.string.authentication_confirm_password_hint).assert(hasError.not())

        // secret124 differs from secret123 only in its last digit, which puts the error and the
        // mismatch text on the confirmation.
        register("ann@example.com", "secret123", "secret124")
        field(R.string.authentication_confirm_password_hint).assert(hasError)
        compose.onNodeWithText(text(R.string.authentication_password_mismatch)).assertExists()

        compose.waitForIdle()
        // None of the three attempts created an account or ended the screen.
        assertNull(BackendStandIn.account("ann@example.com"))
        assertFalse(controller.get().isFinishing)
    }
}

/**
 * The register screen's legal links, under native graphics so the text is laid out with real glyph widths and a click
 * lands on its word. No backend here: a stand-in started in this other sandbox would take the port over
 * from the other tests' one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZenithRegisterLegalLinksTest : AuthScreenTest() {

    @Test
    fun legalLinksOpenTheirPagesInTheWebViewScreen() {
        // The legal string is formatted with the application name, as the screen shows it, so
        // indexOf can find each link word inside it.
        val legal = text(R.string.sign_up_terms_and_conditions_and_cookies, text(R.string.application_name))
        val controller = Robolectric.buildActivity(ZenithAuthActivity::class.java, ZenithAuthActivity.registerIntent(app, "Test", null, null)).setup()
        val node = compose.onNodeWithText(legal).performScrollTo()
        val links = listOf(
            R.string.sign_up_terms_of_service to R.string.terms_and_conditions_url,
            R.string.sign_up_privacy_policy to R.string.custom_privacy_policy_url,
            R.string.sign_up_cookies to R.string.cookies_policy_url
        )
        for ((word, url) in links) {
            val layout = mutableListOf<TextLayoutResult>()
            // The action hands its lambda a list to fill with the node's current text layout; it
            // is fetched inside the loop, so each click uses the layout as it is then.
            node.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
            // Takes the box of the word's second character, at its index + 1, so the click lands
            // inside the word. For example, a word starting at index 40 is clicked at the centre
            // of character 41.
            val box = layout.single().getBoundingBox(legal.indexOf(text(word)) + 1)
            node.performTouchInput { click(box.center) }
            // nextStartedActivity removes the intent it returns, so each pass sees only the
            // activity that its own click started.
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            assertEquals(text(url), started.getStringExtra(WebViewActivity.EXTRA_URL))
        }
    }
}
