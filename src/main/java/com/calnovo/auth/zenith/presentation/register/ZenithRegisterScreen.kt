/*
 * Builds the sign-up form as a Compose screen and connects each field, checkbox and button to a
 * per-entry ZenithRegisterViewModel. The screen keeps no form state of its own: each value, error
 * state and flag is read from the view model on recomposition, and user input goes back through
 * its setters and validators. A single coroutine listens to the view model's event flow and turns
 * each event into the onRegisterSuccess callback. The keyboard's Done action and the sign-up
 * button take the same route: clear focus, then call register, while loading and device-limit
 * dialogs are drawn over the Scaffold from view model flags.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.StringResources
import com.calnovo.app.base.presentation.components.AccountTextField
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.PasswordAccountTextField
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.auth.zenith.presentation.base.components.ZenithLoginLabel
import com.calnovo.auth.zenith.presentation.partialform.ComposableSingletons.PartialFhScreenKt as PartialFhLabels
import com.calnovo.styles.CalnovoTheme
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID

@Composable
fun ZenithRegisterScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onRegisterSuccess: () -> Unit
) {
    // The key is kept for as long as this composable stays in the composition, and across the
    // activity's recreation. Every new entry gets a fresh ViewModel rather than one the owner
    // already holds.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val viewModel: ZenithRegisterViewModel = viewModel(key = key)
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the collector starts once when the screen enters the composition and is
    // cancelled when it leaves; any value emitted on events counts as success, since the payload
    // is ignored.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest {
            onRegisterSuccess()
        }
    }

    // Passing the view model's SnackbarHostState lets it show messages without a reference to this
    // composable; the Scaffold's inner padding is discarded by the content lambda.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        topBar = {
            ToolbarWithClose(title = StringResources.sign_up_title) {
                // Clearing focus first dismisses the soft keyboard before the caller removes the
                // screen.
                focusManager.clearFocus()
                onClose()
            }
        },
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {

            // Only the Medium and Expanded layouts cap the column at 356dp; Medium also adds 40dp,
            // giving 72dp above the first field together with the Column's 32dp.
            val contentWidth: Modifier = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                WindowSize.Medium -> Modifier
                    .sizeIn(maxWidth = 356.dp)
                    .padding(top = 40.dp)
                WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
            }

            // The horizontal padding comes before the width cap, so the cap applies inside it: on
            // a wide window the column measures at most 356 + 2 × 40 = 436dp.
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(contentWidth),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The account field is drawn only when the view model already has a non-empty
                // account id; otherwise the form starts at the email field. Its label comes from
                // the PartialFhLabels alias.
                if (viewModel.getAccountId().isNotEmpty()) {
                    AccountTextField(
                        value = viewModel.getAccountId(),
                        onValueChange = viewModel::setAccountId,
                        modifier = Modifier.fillMaxWidth(),
                        label = PartialFhLabels.partialSignUpPlaceholder,
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Next)
                        }),
                    )
                }

                // Errors are not checked on each keystroke here; validateEmail(true) runs when the
                // field loses focus, and the resulting error state is read back through
                // getEmailError on the next recomposition.
                AccountTextField(
                    value = viewModel.getEmail(),
                    onValueChange = viewModel::onEmailChanged,
                    modifier = Modifier.fillMaxWidth(),
                    label = ComposableSingletons.emailHintComposable,
                    state = viewModel.getEmailError(),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    onFocusLost = { viewModel.validateEmail(true) },
                )
                // Next moves focus on to the confirmation field, and leaving this field calls
                // validatePassword(true).
                PasswordAccountTextField(
                    value = viewModel.getPassword(),
                    onValueChange = viewModel::onPasswordChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    label = ComposableSingletons.passwordHintComposable,
                    state = viewModel.getPasswordError(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    onFocusLost = { viewModel.validatePassword(true) },
                )
                // As the last field it uses ImeAction.Done, which clears focus and submits in the
                // same way as the sign-up button. Leaving it runs validatePasswordMatch(true)
                // instead of the single-field check.
                PasswordAccountTextField(
                    value = viewModel.getConfirmPassword(),
                    onValueChange = viewModel::setConfirmPassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    label = ComposableSingletons.confirmPasswordHintComposable,
                    state = viewModel.getConfirmPasswordError(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.register()
                    }),
                    onFocusLost = { viewModel.validatePasswordMatch(true) },
                )
                // The whole row toggles the checkbox
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp)
                        .toggleable(
                            value = viewModel.isOptIn(),
                            role = Role.Checkbox,
                            onValueChange = viewModel::setOptIn
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onCheckedChange is null, so the checkbox takes no clicks of its own; the
                    // row's toggleable handles the tap and gives accessibility one checkbox node,
                    // so one tap never toggles twice.
                    Checkbox(
                        checked = viewModel.isOptIn(),
                        onCheckedChange = null,
                        modifier = Modifier.padding(8.dp)
                    )

                    // The label text comes from the view model, not from a string resource.
                    Text(text = viewModel.getOptInText(), style = CalnovoTheme.typography.body2)
                }
                // Terms text and its link targets come from the view model as two separate values,
                // and HyperLinkText uses the link list to make those parts of the text tappable.
                HyperLinkText(
                    viewModel.getTermsText(),
                    viewModel.getLegalTextLinks(),
                    CalnovoTheme.typography.body1.copy(textAlign = TextAlign.Center),
                    CalnovoTheme.colors.hyperlink,
                    Modifier.padding(top = 48.dp)
                )
                // Focus is cleared before register so the keyboard is dismissed before a loading
                // dialog or an error can appear.
                MediumButton(
                    stringResource(id = StringResources.sign_up_button),
                    {
                        focusManager.clearFocus()
                        viewModel.register()
                    },
                    modifier = Modifier.padding(top = 24.dp),
                )

                // Alternative sign-up options, each preceded by an "or" divider
                viewModel.authManager.authProviders.forEach { provider ->
                    Row(
                        modifier = Modifier
                            .padding(vertical = 24.dp)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The two weighted dividers split the width left over by the "or" label
                        // equally between them.
                        Divider(modifier = Modifier.weight(1f), color = CalnovoTheme.colors.divider)
                        Text(text = stringResource(id = StringResources.or), style = CalnovoTheme.typography.body1)
                        Divider(modifier = Modifier.weight(1f), color = CalnovoTheme.colors.divider)
                    }
                    // Each provider draws its own button and receives the view model; an empty
                    // provider list leaves out both the dividers and the buttons.
                    provider.button.Content(viewModel)
                }

                // Fixed gap between the last section, whether the sign-up button or a provider
                // button, and the login label.
                Spacer(modifier = Modifier.height(16.dp))

                // Switching to login also clears focus first; the navigation itself is left to the
                // view model.
                ZenithLoginLabel({
                    focusManager.clearFocus()
                    viewModel.navigateToLogin()
                })
            }
        }
    }

    // Both dialogs are drawn outside the Scaffold, so they sit over the whole screen while their
    // flags are set.
    if (viewModel.isLoading) {
        LoadingDialog()
    }

    if (viewModel.isDeviceLimitError) {
        // The dialog shows the view model's maxDevices value, and its dismiss callback clears the
        // flag through hideDeviceLimitDialog.
        DeviceLimitMaxDevicesDialog(viewModel.maxDevices, viewModel::hideDeviceLimitDialog)
    }
}
