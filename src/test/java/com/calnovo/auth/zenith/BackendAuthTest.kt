package com.calnovo.auth.zenith

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import java.net.URI
import org.junit.Before
import org.junit.Rule
import stubs.backend.BackendStandIn

/** Base of the auth screen tests: the Compose rule, the application and its texts. */
abstract class AuthScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: Application = ApplicationProvider.getApplicationContext()

    protected fun text(id: Int, vararg args: Any): String = app.getString(id, *args)
}

/** Base of the auth screen tests against the backend stand-in, started on the zenith_host port and emptied before each test. */
abstract class BackendAuthTest : AuthScreenTest() {

    @Before
    fun startBackend() {
        BackendStandIn.start(URI(app.getString(R.string.zenith_host)).port)
        BackendStandIn.reset()
    }
}
