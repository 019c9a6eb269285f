/*
 * Hosts several authentication screens in one activity and picks which Compose screen to show from
 * an integer "screen" extra. Callers build intents with the companion's factory functions, each of
 * which stores the ordinal of a Screen constant plus any screen-specific extras. On creation that
 * extra is parsed into initialScreen, which seeds a saveable currentScreen state, and later
 * intents delivered to the running activity can switch it. Screens that report success set
 * RESULT_OK and finish, while close actions go through the back dispatcher so BackHandler can
 * first return to the starting screen.
 */
package com.calnovo.auth.zenith.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.util.Consumer
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordScreen
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordScreen
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginScreen
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.partialform.PartialFhScreen
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterScreen
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import com.calnovo.styles.ThemeComposeEntryPoint

class ZenithAuthActivity : BaseAuthActivity() {

    companion object Navigator {

        /**
         * Only the screen index is stored here, so this intent carries no caller-specific data for
         * the change-password screen.
         */
        fun changePasswordIntent(context: Context) = Intent(
            context,
            ZenithAuthActivity::class.java
        ).apply { putExtra("screen", Screen.ChangePassword.ordinal) }

        fun forgotPasswordIntent(context: Context) = Intent(
            context,
            ZenithAuthActivity::class.java
        ).apply { putExtra("screen", Screen.ForgotPassword.ordinal) }

        fun loginIntent(
            context: Context,
            sourceScreen: String,
            email: String?
        ): Intent {
            return Intent(
                context,
                ZenithAuthActivity::class.java
            ).apply {
                putExtra("screen", Screen.LoginForm.ordinal)
                // The source screen and email are written by ZenithLoginViewModel.putExtras, not
                // here, unlike partialLoginIntent, which writes its own "source_screen" key.
                ZenithLoginViewModel.putExtras(intent = this, sourceScreen = sourceScreen, email = email)
            }
        }

        fun partialLoginIntent(
            context: Context,
            sourceScreen: String
        ): Intent {
            return Intent(
                context,
                ZenithAuthActivity::class.java
            ).apply {
                putExtra("screen", Screen.PartialLogin.ordinal)
                putExtra("source_screen", sourceScreen)
            }
        }

        fun registerIntent(
            context: Context,
            sourceScreen: String,
            email: String?,
            accountId: String?,
        ): Intent {
            return Intent(
                context,
                ZenithAuthActivity::class.java
            ).apply {
                putExtra("screen", Screen.Register.ordinal)
                ZenithRegisterViewModel.putExtras(
                    intent = this,
                    sourceScreen = sourceScreen,
                    email = email,
                    accountId = accountId
                )
            }
        }

        // Falls back to the login form when no valid screen index is present
        private fun Bundle?.parseScreen(): Screen {
            return this?.run {
                // getInt returns 0 for a missing key, which is LoginForm's ordinal, and getOrNull
                // turns negative or too-large values into null; for example 7 gives null and then
                // LoginForm, as does a null bundle.
                getInt("screen")
                    .let { Screen.values().getOrNull(it) }
            } ?: Screen.LoginForm
        }
    }

    /**
     * Ordinals are what travel in intents, so reordering or inserting constants changes which
     * screen an index opens; for example 2 currently means ChangePassword.
     */
    private enum class Screen {
        LoginForm,
        Register,
        ChangePassword,
        ForgotPassword,
        PartialLogin
    }

    /**
     * Cached on first read during composition, so it keeps the launch intent's screen even after
     * setIntent replaces the intent later.
     */
    private val initialScreen: Screen by lazy { intent.extras.parseScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeComposeEntryPoint {
            // rememberSaveable keeps the choice across configuration changes and state
            // restoration, which works because enum values are Serializable.
            var currentScreen: Screen by rememberSaveable {
                mutableStateOf(initialScreen)
            }
            // Keyed on Unit, so one listener is registered for the lifetime of this composition
            // and removed on dispose, which keeps listeners from stacking up.
            DisposableEffect(Unit) {
                val listener = Consumer<Intent> {
                    setIntent(it)
                    // Intents without the key leave the current screen alone; parsing them would
                    // otherwise reset to LoginForm through the fallback.
                    if (it.hasExtra("screen")) {
                        currentScreen = it.extras.parseScreen()
                    }
                }
                addOnNewIntentListener(listener)
                onDispose { removeOnNewIntentListener(listener) }
            }
            // Back returns to the screen the activity was started with
            BackHandler(currentScreen != initialScreen) {
                // The handler is enabled only while the screens differ, so on the initial screen
                // back falls through to default handling and leaves the activity.
                currentScreen = initialScreen
            }
            val windowSize = rememberWindowSizeClass(this)
            Crossfade(targetState = currentScreen) { screen ->
                when (screen) {
                    Screen.LoginForm -> ZenithLoginScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                        onLoginSuccess = {
                            setResult(RESULT_OK)
                            finish()
                        }
                    )
                    Screen.Register -> ZenithRegisterScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                        onRegisterSuccess = {
                            setResult(RESULT_OK)
                            finish()
                        }
                    )
                    Screen.ChangePassword -> ZenithChangePasswordScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() },
                        onPasswordChanged = {
                            setResult(RESULT_OK)
                            finish()
                        }
                    )
                    // This screen and PartialLogin get no success callback here, so they leave
                    // only through close and never set RESULT_OK.
                    Screen.ForgotPassword -> ZenithForgotPasswordScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() }
                    )
                    Screen.PartialLogin -> PartialFhScreen(
                        windowSize = windowSize,
                        onClose = { onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }
    }
}
