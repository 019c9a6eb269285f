/*
 * Checks three shared rules outside the auth screens. The first is how errors.handle sends a
 * CalnovoException to one of three callbacks. The second is how runTask hands back a block's
 * result or exception. The third is how a stored display choice sets AppCompat's default night
 * mode.
 */
package com.calnovo.core

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errors.handle
import interactor.DisplayPreferencesInteractor
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * Records which callback handle chose, as a string that carries the code and message for API
     * errors.
     */
    private fun kindOf(error: CalnovoException): String {
        var kind = ""
        error.handle(
            onError = { code, message -> kind = "error $code $message" },
            onUnexpectedError = { kind = "unexpected" },
            onNetworkError = { kind = "network" }
        )
        return kind
    }

    @Test
    fun handleCallsTheCallbackOfTheErrorKind() {
        // An HTTP 400 whose JSON body holds errorCode and message; the expected result shows that
        // both are read from the body.
        val body = """{"errorCode":"002.001.013","message":"Wrong password"}"""
            .toResponseBody("application/json".toMediaType())
        val httpError = HttpException(Response.error<Unit>(400, body))

        // An ApiError passes its own code and message on; the 404 status doesn't appear in the
        // result.
        assertEquals("error 002.001.014 Gone", kindOf(CalnovoErrorType.ApiError(404, "Gone", "002.001.014")))
        assertEquals("error 002.001.013 Wrong password", kindOf(CalnovoException(cause = httpError)))
        // An IOException cause counts as a network error, and an IllegalStateException cause as
        // unexpected.
        assertEquals("network", kindOf(CalnovoException(cause = IOException("offline"))))
        assertEquals("unexpected", kindOf(CalnovoException(cause = IllegalStateException())))
    }

    @Test
    fun runTaskHandsTheResultOrTheErrorBack() {
        val viewModel = object : ViewModel() {}
        val dispatchers = object : CoroutineDispatchers() {
            // Unconfined runs the block at once on the test thread; outcomes are read only after
            // the main looper is idled, which runs the work posted to it.
            override fun io() = Dispatchers.Unconfined
        }
        val outcomes = mutableListOf<String>()

        viewModel.runTask(block = { 42 }, onSuccess = { outcomes += "ok $it" }, onError = { outcomes += "error" }, coroutineDispatchers = dispatchers)
        // Int is given explicitly because a block that only throws gives no result type to infer.
        viewModel.runTask<Int>(block = { throw IOException("down") }, onSuccess = { outcomes += "ok $it" }, onError = { outcomes += "error ${it.message}" }, coroutineDispatchers = dispatchers)
        shadowOf(Looper.getMainLooper()).idle()

        // Both calls were handled, in order: the result first, then the exception's message.
        assertEquals(listOf("ok 42", "error down"), outcomes)
    }

    @Test
    fun displayChoiceIsStoredAndSetsTheNightMode() {
        val app = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        val expected = mapOf(
            DisplayThemeOptions.DARK to AppCompatDelegate.MODE_NIGHT_YES,
            DisplayThemeOptions.LIGHT to AppCompatDelegate.MODE_NIGHT_NO,
            DisplayThemeOptions.SYSTEM to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
        expected.forEach { (option, nightMode) ->
            DisplayPreferencesInteractor(app).setDisplayOptions(option)
            val interactor = DisplayPreferencesInteractor(app)
            interactor.applyDisplayOptionTheme()
            assertEquals(option, interactor.getDisplayOptions())
            assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
