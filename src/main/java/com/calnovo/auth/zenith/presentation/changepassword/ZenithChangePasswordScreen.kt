/*
 * Renders a password-change form whose field values, error states, loading flag and snackbar state
 * all come from ZenithChangePasswordViewModel, while the screen only forwards input and focus
 * changes back to it. Typed text goes through the model's change handlers, and leaving the new or
 * confirm field triggers that field's validation. Pressing Done on the last field or tapping the
 * confirm button clears focus and then calls changePassword. Any event on the model's sharedEvents
 * flow is treated as success and reported through onPasswordChanged, while a loading dialog covers
 * the form whenever the model reports loading.
 */
package com.calnovo.auth.zenith.presentation.changepassword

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
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.StringResources
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.PasswordAccountTextField
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun ZenithChangePasswordScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onPasswordChanged: () -> Unit
) {
    // viewModel() ties the model to the current ViewModelStoreOwner, so typed values and errors
    // outlive recomposition instead of resetting on each redraw.
    val model = viewModel<ZenithChangePasswordViewModel>()
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, this effect starts once when the screen enters composition and collects until
    // it leaves. Every emission calls onPasswordChanged, whatever the event's value.
    LaunchedEffect(Unit) {
        model.sharedEvents.collectLatest { onPasswordChanged() }
    }
    // The scaffold uses the model's snackbarState, so any message the model shows on that state
    // appears in the window-size-aware snackbar host.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize = windowSize) },
        topBar = {
            ToolbarWithBack(
                title = StringResources.profile_account_changepassword,
                onBackAction = onClose
            )
        }
    ) {
        // Vertical scrolling keeps the lower fields and the button reachable when the keyboard or
        // a short window leaves less height than the form needs.
        Box(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // Compact windows stretch the form to full width, Medium and Expanded cap it at 356dp,
            // and Medium also adds 40dp of top space. This when has no else branch, so any new
            // WindowSize value needs its own branch here.
            val sizeModifier = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                WindowSize.Medium -> Modifier.sizeIn(maxWidth = 356.dp)
                    .padding(top = 40.dp)
                WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
            }
            // Padding is applied before the size modifier, so in Medium and Expanded the 356dp cap
            // limits the content inside the 40dp side padding, not the padded column as a whole.
            Column(
                modifier = Modifier.padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(sizeModifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike the two fields below it, this field has no focus-lost validation, so its
                // error state changes only through the model's own logic.
                PasswordAccountTextField(
                    value = model.currentPassword,
                    onValueChange = model::onCurrentPasswordChanged,
                    label = `ComposableSingletons$ZenithChangePasswordScreenKt`.`lambda-1`,
                    state = model.currentPasswordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                // Leaving this field runs validateNewPassword, so an error shows as soon as the
                // user moves on instead of only after submitting.
                PasswordAccountTextField(
                    value = model.newPassword,
                    onValueChange = model::onNewPasswordChanged,
                    label = `ComposableSingletons$ZenithChangePasswordScreenKt`.`lambda-2`,
                    state = model.newPasswordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onFocusLost = { model.validateNewPassword() },
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 48.dp)
                )
                // Done here does the same as the confirm button: it clears focus, then calls
                // changePassword. On focus loss, validateConfirmPassword receives true. What that
                // flag means is set by the model.
                PasswordAccountTextField(
                    value = model.confirmPassword,
                    onValueChange = model::onConfirmPasswordChanged,
                    label = `ComposableSingletons$ZenithChangePasswordScreenKt`.`lambda-3`,
                    state = model.confirmPasswordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            model.changePassword()
                        }
                    ),
                    onFocusLost = { model.validateConfirmPassword(true) },
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 48.dp)
                )
                // Focus is cleared before submitting, so editing ends and the keyboard closes
                // before changePassword runs.
                MediumButton(
                    text = stringResource(StringResources.confirm),
                    onClick = {
                        focusManager.clearFocus()
                        model.changePassword()
                    },
                    modifier = Modifier.padding(top = 52.dp)
                )
            }
        }
        // isLoading is read during composition, so the dialog appears and disappears as the
        // model's loading state changes.
        if (model.isLoading) {
            LoadingDialog()
        }
    }
}
