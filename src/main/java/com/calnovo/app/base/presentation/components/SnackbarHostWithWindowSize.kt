/*
 * Places a screen's snackbar host at the bottom centre of a full-width box and picks its width
 * from the window's size class.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

/** The snackbar host of a screen: full width on Compact windows, at most 600dp wide and centred otherwise. */
@Composable
fun SnackbarHostWithWindowSize(hostState: SnackbarHostState, windowSize: WindowSize) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        SnackbarHost(
            hostState = hostState,
            modifier = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                // On Medium and Expanded windows the host is capped at 600dp. The box's
                // BottomCenter alignment keeps it centred on wider windows, for example one 840dp
                // wide.
                WindowSize.Medium, WindowSize.Expanded -> Modifier.widthIn(max = 600.dp)
            }
        )
    }
}
