/*
 * Hosts the injected welcome renderer's sign-in UI in a ComposeView added to the layout's fragment
 * container. The renderer gets an AuthLoginState object that reads the source screen from the
 * intent. On loginSuccess, that object returns RESULT_OK to the caller and finishes the activity.
 * A renderer that also implements RegisterLabelRenderer adds a register label below the sign-in
 * UI.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.binding.AuthenticationActivityBinding
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.WelcomeProvider
import com.calnovo.auth.domain.WelcomeRenderer
import com.calnovo.styles.setThemeContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app's sign-in entry; getCallingIntentWelcome opens it on the welcome screen. */
@AndroidEntryPoint(AppCompatActivity::class)
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    @Inject
    lateinit var welcomeProvider: WelcomeProvider

    /** The welcome's state for the provider's sign-in button: the source screen this activity was opened from. */
    private val loginState = object : AuthLoginState {
        // orEmpty gives an empty source screen when the activity was started without the extra.
        override fun getSourceScreen() = intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty()
        // isLoading and isDeviceLimitError are plain fields with no Compose state behind them, so
        // changing them does not trigger recomposition. maxDevices is fixed at 0.
        override var isLoading = false
        override var isDeviceLimitError = false
        override val maxDevices = 0
        override fun loginSuccess() {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(AuthenticationActivityBinding.inflate(layoutInflater)) {
            setContentView(root)
            fragmentContainer.addView(ComposeView(this@AuthenticationActivity).apply {
                setThemeContent {
                    val renderer = welcomeProvider.renderer
                    // The column centres the sign-in UI and the optional register label both ways
                    // and keeps them 16dp apart.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        renderer.renderWelcomeLogin(loginState)
                        (renderer as? WelcomeRenderer.RegisterLabelRenderer)?.renderRegisterLabel(loginState.getSourceScreen())
                    }
                }
            })
        }
    }

    companion object {
        const val EXTRA_WELCOME = "EXTRA_WELCOME"
        const val EXTRA_SOURCE_SCREEN = "source_screen"

        /**
         * Sets EXTRA_WELCOME to true, which this activity's code does not read, and the source
         * screen that loginState reports.
         */
        fun getCallingIntentWelcome(context: Context, sourceScreen: String) =
            Intent(context, AuthenticationActivity::class.java)
                .putExtra(EXTRA_WELCOME, true)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
