/*
 * A Compose screen that looks up an account for partial sign-up. All of its state lives in
 * PartialFhViewModel: the two fields, the input mode, loading, the enabled flag and the snackbar
 * state. The screen only reads that state and forwards edits, the mode toggle and submits to the
 * model. Keyboard Done and the submit button run the same find action, and the close button clears
 * focus before calling onClose.
 */
package com.calnovo.auth.zenith.presentation.partialform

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
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.auth.zenith.presentation.base.components.ZenithRegisterLabel
import com.calnovo.styles.CalnovoTheme

/**
 * Partial sign-up lookup: the e-mail field, or after the toggle the account number field, and
 * the find button; the view model opens registration or sign-in by the account's status. The
 * field labels are the lambdas of ComposableSingletons.PartialFhScreenKt.
 */
@Composable
fun PartialFhScreen(
    windowSize: WindowSize,
    onClose: () -> Unit
) {
    // viewModel() scopes the model to the nearest ViewModelStoreOwner, so its state survives
    // recomposition and configuration changes.
    val model = viewModel<PartialFhViewModel>()
    val focusManager = LocalFocusManager.current
    // Clearing focus first hides the keyboard before the lookup runs.
    val find = {
        focusManager.clearFocus()
        model.findUser()
    }

    // The scaffold uses the model's snackbar host state, so messages the model posts appear here,
    // placed according to the window size.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        topBar = {
            ToolbarWithClose(title = StringResources.title_activity_authentication) {
                focusManager.clearFocus()
                onClose()
            }
        },
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        // The vertical scroll keeps the whole form reachable when the keyboard or a short window
        // leaves too little height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(
                        when (windowSize) {
                            WindowSize.Compact -> Modifier.fillMaxWidth()
                            // Medium and Expanded cap the width at 356dp, and the Box centres the
                            // column. Medium adds 40dp inside the outer 32dp, so its top inset is
                            // 72dp.
                            WindowSize.Medium -> Modifier.sizeIn(maxWidth = 356.dp).padding(top = 40.dp)
                            WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
                        }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (model.isFindByEmail) {
                    // Email mode turns autocorrect off so the address is not altered; both fields
                    // submit on Done.
                    AccountTextField(
                        value = model.email,
                        onValueChange = model::updateEmail,
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletons.PartialFhScreenKt.yourEmailLabel,
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { find() })
                    )
                } else {
                    // The account number field asks for the numeric keyboard, and autocorrect
                    // keeps its default.
                    AccountTextField(
                        value = model.accountNumber,
                        onValueChange = model::updateAccountNumber,
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableSingletons.PartialFhScreenKt.partialSignUpPlaceholder,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = { find() })
                    )
                }

                // The toggle names the other way to look the account up.
                Text(
                    text = stringResource(
                        if (model.isFindByEmail) {
                            StringResources.partial_sign_up_account_placeholder
                        } else {
                            StringResources.your_email
                        }
                    ),
                    style = CalnovoTheme.typography.bodyBold,
                    color = CalnovoTheme.colors.link,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 32.dp)
                        .clickable { model.toggleInputMode() }
                        .padding(vertical = 8.dp)
                )

                // Uses the same find lambda as the keyboard action, so a button press also clears
                // focus first.
                MediumButton(
                    text = stringResource(StringResources.submit_button),
                    onClick = find,
                    modifier = Modifier.padding(top = 24.dp, bottom = 20.dp)
                )

                // The registration link shows only while the model's isEnabled is true.
                if (model.isEnabled) {
                    ZenithRegisterLabel(onClick = { model.navigateToSignUp() })
                }
            }
        }
    }

    // Placed after the Scaffold, outside it, so the dialog appears over the screen while the model
    // reports loading.
    if (model.isLoading) {
        LoadingDialog()
    }
}
