/*
 * Renders a forgot-password form with a description, an email field and a submit button, inside a
 * scaffold that has a back toolbar and a snackbar host. The screen reads the email, error state,
 * snackbar state and loading flag from ZenithForgotPasswordViewModel, and sends edits, validation
 * and the reset request back to it. The keyboard Done action and the button both clear focus
 * before calling resetPassword. The form's width depends on WindowSize, and a loading dialog is
 * composed while the model reports loading.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.StringResources
import com.calnovo.app.base.presentation.components.AccountTextField
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.CalnovoTheme

@Composable
@Suppress("detekt:FunctionNaming")
fun ZenithForgotPasswordScreen(
    windowSize: WindowSize,
    onClose: () -> Unit
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so the form state
    // survives recomposition and configuration changes.
    val model = viewModel<ZenithForgotPasswordViewModel>()
    // Captured once so both submit paths can clear focus and dismiss the keyboard before the
    // request starts.
    val focusManager = LocalFocusManager.current

    Scaffold(
        topBar = { ToolbarWithBack(title = StringResources.forgot_password_title, onBackAction = onClose) },
        snackbarHost = { SnackbarHostWithWindowSize(model.snackbarState, windowSize) }
    ) {
        // Vertical scrolling keeps the whole form reachable on short screens or with the keyboard
        // open, and TopCenter centres a width-capped column horizontally.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // Padding is applied before this modifier, so on Medium or Expanded the content is
            // capped at 356dp and the column is at most 436dp wide including its 40dp side
            // padding.
            val maxWidthModifier = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                WindowSize.Medium -> Modifier
                    .sizeIn(maxWidth = 356.dp)
                    .padding(top = 40.dp)
                WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
            }

            // The button's extra 14dp top padding adds to the 56dp spacing, leaving a 70dp gap
            // above it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(other = maxWidthModifier),
                verticalArrangement = Arrangement.spacedBy(56.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringResources.forgot_password_description),
                    style = CalnovoTheme.typography.body
                )
                AccountTextField(
                    value = model.email,
                    onValueChange = model::onEmailChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(StringResources.authentication_email_hint)) },
                    state = model.errorState,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            model.resetPassword()
                        }
                    )
                ) {
                    // The trailing callback passed to AccountTextField runs validation with empty
                    // input counted as an error.
                    model.validateForm(checkEmpty = true)
                }
                MediumButton(
                    text = stringResource(StringResources.submit_button),
                    onClick = {
                        focusManager.clearFocus()
                        model.resetPassword()
                    },
                    modifier = Modifier
                        .padding(top = 14.dp)
                )
            }
        }
    }

    // Composed after the Scaffold and outside it, so the dialog is shown for as long as isLoading
    // stays true.
    if (model.isLoading) {
        LoadingDialog()
    }
}
