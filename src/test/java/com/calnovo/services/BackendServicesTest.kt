package com.calnovo.services

import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import com.calnovo.app.CalnovoApplication
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.di.ServicesModule
import com.calnovo.services.login.service.LoginService
import com.calnovo.services.login.service.LoginService.SignInResult
import java.net.URI
import kotlinx.coroutines.runBlocking
import loginmodel.DeviceRequest
import loginmodel.LoginRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import service.AuthenticationService
import service.NewsstandsService
import stubs.backend.BackendStandIn
import stubs.backend.BackendStandIn.Status

@RunWith(RobolectricTestRunner::class)
class BackendServicesTest {

    private lateinit var retrofit: Retrofit
    private val login by lazy { LoginService(retrofit.create(LoginService.Api::class.java)) }
    private val newsstands by lazy { NewsstandsService(retrofit.create(NewsstandsService.Api::class.java)) }
    private val authentication by lazy { AuthenticationService(retrofit.create(AuthenticationService.Api::class.java)) }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        // start binds only once per JVM, so reset is what wipes the accounts, tokens and offline
        // flag left by an earlier test.
        BackendStandIn.start(URI(app.getString(R.string.zenith_host)).port)
        BackendStandIn.reset()
        retrofit = ServicesModule.provideRetrofit(app, ServicesModule.provideOkHttpClient())
    }

    /**
     * Both DeviceRequest fields get the same string, so whichever one is sent as the device id,
     * "phone" and "tablet" count as two distinct devices.
     */
    private fun signIn(email: String, password: String, device: String = "phone") = runBlocking {
        login.login(LoginRequest(1, email, password, DeviceRequest(device, device)))
    }

    /**
     * Returns the ApiError the block throws. A block that completes fails the test with "no
     * error", and any other exception escapes uncaught.
     */
    private fun apiError(block: suspend () -> Unit): CalnovoErrorType.ApiError = runBlocking {
        try {
            block()
            throw AssertionError("no error")
        } catch (e: CalnovoErrorType.ApiError) {
            e
        }
    }

    @Test
    fun signInAnswersEachOutcomeAndKeepsTheDeviceLimit() {
        // With maxDevices = 1, the first sign-in registers "phone". A later sign-in from "tablet"
        // then exceeds the limit, while another "phone" sign-in still succeeds because a known
        // device is not counted again.
        val account = BackendStandIn.addAccount("ann@example.com", "secret123", maxDevices = 1)
        BackendStandIn.addAccount("sue@example.com", "secret123", status = Status.SUSPENDED)
        BackendStandIn.addAccount("una@example.com", "secret123", status = Status.UNVERIFIED)

        val success = signIn("ann@example.com", "secret123") as SignInResult.Success
        assertEquals(account.userId, success.response.userId)
        assertTrue(success.response.token.orEmpty().isNotEmpty())
        // A wrong password and an unknown e-mail both yield Rejected, so the caller cannot tell
        // them apart.
        assertEquals(SignInResult.Rejected, signIn("ann@example.com", "wrong123"))
        assertEquals(SignInResult.Rejected, signIn("nobody@example.com", "secret123"))
        assertEquals(SignInResult.Suspended, signIn("sue@example.com", "secret123"))
        assertEquals(SignInResult.Unverified, signIn("una@example.com", "secret123"))
        // The result carries the limit the backend sends with the device-limit error: 1 for this
        // account.
        assertEquals(SignInResult.DeviceLimitExceeded(1), signIn("ann@example.com", "secret123", device = "tablet"))
        assertTrue(signIn("ann@example.com", "secret123") is SignInResult.Success)

        BackendStandIn.offline = true
        val error = signIn("ann@example.com", "secret123") as SignInResult.Error
        assertTrue(error.error is CalnovoErrorType.NetworkError)
    }

    @Test
    fun registerCreatesOrCompletesAnAccountAndRefusesARegisteredEmail() = runBlocking {
        // Seeds a known but never registered account: registration status 0, no password, and a
        // fixed account number that fetchUser looks up.
        BackendStandIn.addAccount("pat@example.com", null, registrationStatus = 0, accountNumber = "55501")
        assertEquals(0, authentication.fetchUser("55501").registrationStatus)

        val countryId = newsstands.fetchCountry().countryId
        newsstands.registerAccount(countryId, "pat@example.com", "secret123", "Pat", true)
        newsstands.registerAccount(countryId, "new@example.com", "secret123", "New", false)
        // Status 1 for the seeded e-mail shows that registration completed the existing account
        // instead of refusing it or adding a second one.
        assertEquals(1, newsstands.validateRegisteredEmail(1, "pat@example.com").registrationStatus)
        assertTrue(signIn("new@example.com", "secret123") is SignInResult.Success)

        // The backend's message must reach ApiError.message unchanged.
        val duplicate = apiError { newsstands.registerAccount(countryId, "new@example.com", "other123", "", false) }
        assertEquals("An account with this e-mail address already exists.", duplicate.message)
        // The backend's error code is passed through as errorCode.
        assertEquals("004.008.007", apiError { newsstands.validateRegisteredEmail(1, "none@example.com") }.errorCode)
    }

    @Test
    fun changePasswordNeedsTheCurrentPassword() = runBlocking {
        BackendStandIn.addAccount("ann@example.com", "secret123")
        // The sign-in token authenticates changePassword; `!!` fails the test if the sign-in
        // returned no token.
        val token = (signIn("ann@example.com", "secret123") as SignInResult.Success).response.token!!

        val wrong = apiError { authentication.changePassword(token, "wrong123", "newpass456") }
        assertEquals("002.001.013", wrong.errorCode)
        // Once the change succeeds, the old password is rejected and the new one is accepted,
        // which shows the change was stored.
        assertEquals("ann@example.com", authentication.changePassword(token, "secret123", "newpass456").email)
        assertEquals(SignInResult.Rejected, signIn("ann@example.com", "secret123"))
        assertTrue(signIn("ann@example.com", "newpass456") is SignInResult.Success)
    }
}
