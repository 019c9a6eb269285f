package start

import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import java.net.URI
import stubs.backend.BackendStandIn

/** Starts the backend stand-in of stubs/backend for the start runner. */
object BackendRunner {
    /** A signed-up account to sign in with on the start screens. */
    const val DEMO_EMAIL = "reader@example.com"
    const val DEMO_PASSWORD = "calnovo123"

    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        BackendStandIn.start(URI(app.getString(R.string.zenith_host)).port)
        if (BackendStandIn.account(DEMO_EMAIL) == null) {
            BackendStandIn.addAccount(DEMO_EMAIL, DEMO_PASSWORD, name = "Demo Reader")
        }
    }
}
