/*
 * Compose text fields for the account forms. Each is a single-line TextField with an optional
 * caption below it. The caption uses the error colour when the state marks an error and a muted
 * colour otherwise. Focus changes are tracked so that onFocusLost runs only on a change from
 * focused to unfocused. The password variant passes every argument through and adds a masking
 * transformation.
 */
package com.calnovo.app.base.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The text shown under an account field: an error when [isError], else a hint (such as the
 * password rule).
 */
data class AccountTextFieldState(
    val isError: Boolean,
    @StringRes val message: Int
)

/**
 * A text field of the account forms with its [state]'s message underneath. [onFocusLost] runs
 * each time the field loses the focus it had.
 */
@Composable
fun AccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    state: AccountTextFieldState? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusLost: () -> Unit = {}
) {
    // A one-slot array, remembered across recompositions, records whether the field had focus.
    // Writing to it does not trigger a recomposition, as a state holder would.
    val focus = remember { booleanArrayOf(false) }
    Column(modifier = modifier) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Runs only on a change from focused to unfocused. An unfocused report while
                    // the flag is false, such as one before the field was ever focused, does
                    // nothing.
                    if (focus[0] && !it.isFocused) onFocusLost()
                    // Updated after the check, so the next change is compared against the previous
                    // focus.
                    focus[0] = it.isFocused
                },
            label = label,
            isError = state?.isError == true,
            singleLine = true,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
        // With no state, no caption is drawn, and the field above is never in error because
        // state?.isError == true is false.
        if (state != null) {
            Text(
                text = stringResource(state.message),
                color = if (state.isError) {
                    MaterialTheme.colors.error
                } else {
                    // Medium alpha dims the on-surface colour so a hint reads softer than an
                    // error.
                    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                },
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
}

/** An [AccountTextField] whose text is masked. */
@Composable
fun PasswordAccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    state: AccountTextFieldState? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusLost: () -> Unit = {}
) {
    // The transformation masks only what is drawn; onValueChange still receives the plain text.
    AccountTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = PasswordVisualTransformation(),
        onFocusLost = onFocusLost
    )
}
