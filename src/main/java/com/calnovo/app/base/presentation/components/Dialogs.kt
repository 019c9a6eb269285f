/*
 * Two Compose dialogs: a blocking progress spinner, and a one-button alert about the device limit
 * whose message is filled in with that limit. The caller decides when each one shows by composing
 * it only while it is needed.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.audiencemedia.app7115.R

/** A progress indicator over the screen that cannot be dismissed while work runs. */
@Composable
fun LoadingDialog() {
    // onDismissRequest does nothing and both dismiss properties are off, so back presses and
    // outside taps are ignored. The spinner goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(modifier = Modifier.padding(24.dp)) {
            CircularProgressIndicator()
        }
    }
}

/** Tells that the account is already signed in on [maxDevices] devices, the most it allows. */
@Composable
fun DeviceLimitMaxDevicesDialog(maxDevices: Int, onDismiss: () -> Unit) {
    // An outside tap and the button both call onDismiss. The message string takes maxDevices as
    // its format argument, for example 3.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.device_limit_title)) },
        text = { Text(text = stringResource(R.string.device_limit_message, maxDevices)) },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.device_limit_ok))
            }
        }
    )
}
