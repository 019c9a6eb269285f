package com.calnovo.auth.zenith

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.audiencemedia.app7115.R
import com.calnovo.auth.domain.CommonLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor.LoginResult
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.payments.domain.interactors.PaymentCountryInfoInteractor
import com.calnovo.payments.domain.interactors.PaymentProfileMatchCountryInteractor
import com.calnovo.services.di.ServicesModule
import com.calnovo.services.login.service.LoginService
import com.calnovo.services.payment.PaymentProfileService
import configuration.AppConfigurationRepository
import devicestore.DeviceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import stubs.backend.BackendStandIn.Status
import usermanager.UserManagerRepository
import userstore.UserRepository

/** The sign-in screen of ZenithAuthActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ZenithSignInTest : BackendAuthTest() {

    // The activities are left alive: destroying one stops later tests' Compose animations from settling here.
    private lateinit var controller: ActivityController<ZenithAuthActivity>

    private fun signIn(email: String, password: String) {
        // The lateinit controller is created only on the first call in a test; later calls type
        // into the same screen.
        if (!::controller.isInitialized) {
            val intent: Intent = ZenithAuthActivity.loginIntent(app, "Test", null)
            controller = Robolectric.buildActivity(ZenithAuthActivity::class.java, intent).setup()
        }
        // Text replacement clears whatever the previous attempt typed.
        compose.onNodeWithText(text(R.string.global_label_email_textfield)).performTextReplacement(email)
        compose.onNodeWithText(text(R.string.global_label_password_textfield)).performTextReplacement(password)
        compose.onNode(hasText(text(R.string.sign_in_button)) and hasClickAction()).performClick()
    }

    private fun awaitText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the activity to end; the sign-in runs on the io dispatcher, its result comes back on the main looper. */
    private fun awaitFinish() = compose.waitUntil(10_000) {
        compose.waitForIdle()
        controller.get().isFinishing
    }

    @Test
    fun validAccountSignsInStoresTheUserAndEndsWithOk() {
        val account = BackendStandIn.addAccount("ann@example.com", "secret123")
        signIn("ann@example.com", "secret123")
        awaitFinish()
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        val user = UserRepository(app).getUser()!!
        assertEquals(account.userId.toLong(), user.id)
        assertEquals("ann@example.com", user.email)
        // Membership in the account's tokens rather than equality: the stored token only has to be
        // one the backend issued to this account.
        assertTrue(user.token!! in account.tokens)
    }

    @Test
    fun refusedAccountsShowTheirOwnMessage() {
        BackendStandIn.addAccount("sue@example.com", "secret123", status = Status.SUSPENDED)
        BackendStandIn.addAccount("una@example.com", "secret123", status = Status.UNVERIFIED)
        // A suspended account with a wrong password still gets the invalid-credentials message,
        // and the block is shown only for the right password. The unverified account gets its own
        // blocked message.
        val cases = listOf(
            Triple("sue@example.com", "wrong1234", R.string.signin_error_invalidcredentials),
            Triple("sue@example.com", "secret123", R.string.signin_error_userblockedadmin),
            Triple("una@example.com", "secret123", R.string.signin_error_userblocked)
        )
        for ((email, password, message) in cases) {
            signIn(email, password)
            awaitText(text(message))
            // Each refusal leaves the screen open, and after all three attempts no user is stored.
            assertTrue(!controller.get().isFinishing)
        }
        assertEquals(null, UserRepository(app).getUser())
    }

    @Test
    fun overTheDeviceLimitShowsTheDialogOnlyWhenTheLimitIsOn() {
        // A limit of 1 with one device already recorded puts this sign-in over the limit; the
        // expected message is formatted with the limit, 1.
        val account = BackendStandIn.addAccount("ann@example.com", "secret123", maxDevices = 1)
        account.devices += "another-device"
        signIn("ann@example.com", "secret123")
        awaitText(text(R.string.device_limit_message, 1))
        compose.onNodeWithText(text(R.string.device_limit_ok)).performClick()
        // The OK button dismisses the dialog.
        compose.onNodeWithText(text(R.string.device_limit_title)).assertDoesNotExist()

        // With the limit off the same answer is an unexpected error.
        val users = UserRepository(app)
        // The user manager shares this UserRepository, so a user stored by either interactor would
        // show in the final check.
        val userManager = UserManagerRepository(app, users)
        val retrofit = ServicesModule.provideRetrofit(app, ServicesModule.provideOkHttpClient())
        // A local factory, so the two interactors differ only in the flag given to
        // CommonLoginInteractor.
        fun interactor(limitOn: Boolean) = ZenithLoginInteractor(
            LoginService(retrofit.create(LoginService.Api::class.java)),
            DeviceRepository(app),
            PaymentCountryInfoInteractor(PaymentProfileService(retrofit.create(PaymentProfileService.Api::class.java)), userManager),
            PaymentProfileMatchCountryInteractor(),
            AppConfigurationRepository(app),
            userManager,
            CommonLoginInteractor(users, limitOn),
            app.resources.getInteger(R.integer.zenith_application_id)
        )
        runBlocking {
            // With the flag on, login returns DeviceLimitExceeded(1); with it off, the same
            // backend answer becomes UnexpectedError. Neither call stores a user.
            assertEquals(LoginResult.DeviceLimitExceeded(1), interactor(true).login("ann@example.com", "secret123"))
            assertTrue(interactor(false).login("ann@example.com", "secret123") is LoginResult.UnexpectedError)
        }
        assertEquals(null, users.getUser())
    }

    @Test
    fun networkFailureOffersRetry() {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        BackendStandIn.offline = true
        signIn("ann@example.com", "secret123")
        awaitText(text(R.string.retry))

        // Back online before Retry, so the retried sign-in ends the activity with OK and stores a
        // user.
        BackendStandIn.offline = false
        compose.onNodeWithText(text(R.string.retry)).performClick()
        awaitFinish()
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertNotNull(UserRepository(app).getUser())
    }

    @Test
    fun emptyAndBadlyFormedFieldsShowTheirErrors() {
        // With both fields empty, two empty-field messages are expected.
        signIn("", "")
        compose.onAllNodes(hasText(text(R.string.authentication_empty_field))).fetchSemanticsNodes()
            .let { assertEquals(2, it.size) }

        // A malformed email and a password shorter than 8 characters show both format messages.
        signIn("not-an-email", "short")
        compose.onNodeWithText(text(R.string.authentication_incorrect_email_format)).assertExists()
        compose.onNodeWithText(text(R.string.authentication_incorrect_password_format)).assertExists()

        // A password breaking the rule (letters and digits, 8 or more) is refused before any request.
        signIn("ann@example.com", "longbutnodigits")
        // A well-formed email clears its format error, while the password error stays and the
        // screen stays open.
        compose.onNodeWithText(text(R.string.authentication_incorrect_email_format)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.authentication_incorrect_password_format)).assertExists()
        assertTrue(!controller.get().isFinishing)
    }
}
