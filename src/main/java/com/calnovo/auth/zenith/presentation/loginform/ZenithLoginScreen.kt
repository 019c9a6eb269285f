/*
 * Renders a sign-in form with email and password fields, a forgot-password link, a login button
 * and an optional registration label, all reading state from a ZenithLoginViewModel and sending
 * input back to it. The view model holds the field values, validation errors, loading and
 * device-limit flags, and the snackbar host state. The screen only draws that state and forwards
 * edits, focus loss and clicks. A collector started once on entry turns the view model's login
 * success events into onLoginSuccess calls. Column width and top spacing depend on the WindowSize
 * passed in.
 */
package com.calnovo.auth.zenith.presentation.loginform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.AccountTextField
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.PasswordAccountTextField
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.auth.zenith.presentation.base.components.ZenithLoginButton
import com.calnovo.auth.zenith.presentation.base.components.ZenithRegisterLabel
import com.calnovo.styles.CalnovoTheme
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import app.resources.R
import app.resources.StringResources

/**
 * Only closing and a successful login leave through the parameters; forgot-password and
 * registration navigation are requested through the view model instead.
 */
@Composable
fun ZenithLoginScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onLoginSuccess: () -> Unit
) {
    // Random key so every instance of this screen gets its own view model
    val categoryName = rememberSaveable { UUID.randomUUID().toString() }
    // The key is saved with the activity's state, so a recreated activity fetches the same view
    // model, with its fields and any login in flight.
    val viewModel: ZenithLoginViewModel = viewModel(key = categoryName)
    // Handlers below use this to move focus from email to password and to clear focus before each
    // click action, closing included.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the collector starts when the screen enters composition and runs until it
    // leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished block when a new event arrives, but since
        // onLoginSuccess is a plain call, each event simply triggers it once.
        viewModel.loginSuccessEvents.collectLatest {
            onLoginSuccess()
        }
    }

    // Wrapping the view model's snackbar host state means messages the view model posts show here
    // and outlive activity recreation along with the view model.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        topBar = {
            ToolbarWithClose(
                title = StringResources.sign_in_button,
                onNavigationClick = {
                    focusManager.clearFocus()
                    onClose()
                }
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize = windowSize)
        }
    ) {
        // Vertical scrolling keeps the whole form reachable when the keyboard or a short window
        // leaves too little height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // The 40 dp side and 32 dp vertical padding apply on every window size; the when then
            // adds a width rule and, on larger sizes, extra top space.
            Column(
                Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(
                        when (windowSize) {
                            // On compact windows the form spans the full width left after the side
                            // padding.
                            WindowSize.Compact -> Modifier.fillMaxWidth()
                            // On medium windows the width is capped at 356 dp and the top gap
                            // becomes 32 + 100 = 132 dp.
                            WindowSize.Medium -> Modifier
                                .sizeIn(maxWidth = 356.dp)
                                .padding(top = 100.dp)

                            // On expanded windows the width is capped the same way with a smaller
                            // top gap of 32 + 50 = 82 dp.
                            WindowSize.Expanded -> Modifier
                                .sizeIn(maxWidth = 356.dp)
                                .padding(top = 50.dp)
                        }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The email field is validated as required when it loses focus, and the Next key
                // moves focus down to the password field.
                AccountTextField(
                    value = viewModel.email,
                    onValueChange = viewModel::onEmailChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = {
                        Text(text = stringResource(R.string.global_label_email_textfield))
                    },
                    state = viewModel.emailError,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    onFocusLost = {
                        viewModel.validateEmail(isRequired = true)
                    }
                )

                // The password field's Done key clears focus and submits, doing the same thing as
                // the login button.
                PasswordAccountTextField(
                    value = viewModel.password,
                    onValueChange = viewModel::onPasswordChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    label = {
                        Text(text = stringResource(R.string.global_label_password_textfield))
                    },
                    state = viewModel.passwordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            viewModel.login()
                        }
                    ),
                    onFocusLost = {
                        viewModel.validatePassword(isRequired = true)
                    }
                )

                // The 32 dp top padding sits before clickable and stays outside the tap area,
                // while the 8 dp vertical padding after it enlarges the touch target around the
                // text.
                Text(
                    text = stringResource(StringResources.sign_in_forgot_password_label),
                    style = CalnovoTheme.typography.bodyBold,
                    color = CalnovoTheme.colors.link,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 32.dp)
                        .clickable {
                            // Focus is cleared before navigating so the keyboard is not left open
                            // over the next screen.
                            focusManager.clearFocus()
                            viewModel.navigateToForgotPassword()
                        }
                        .padding(vertical = 8.dp)
                )

                // Any check of the entered values before signing in is left to viewModel.login;
                // the button itself only clears focus and calls it.
                ZenithLoginButton(
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.login()
                    },
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 20.dp)
                )

                // The registration label is composed only while isEnabled is true; otherwise
                // nothing takes its place below the button.
                if (viewModel.isEnabled) {
                    ZenithRegisterLabel(
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.navigateToRegistration()
                        }
                    )
                }
            }
        }
    }

    // This dialog sits outside the Scaffold, so it covers the whole screen, and it stays up as
    // long as isDeviceLimitError remains true.
    if (viewModel.isDeviceLimitError) {
        DeviceLimitMaxDevicesDialog(
            maxDevices = viewModel.maxDevices,
            onDismiss = { viewModel.hideDeviceLimitDialog() }
        )
    }

    // Being composed last, the loading dialog shows over everything else while isLoading is true.
    if (viewModel.isLoading) {
        LoadingDialog()
    }
}
