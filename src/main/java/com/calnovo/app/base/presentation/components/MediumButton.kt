/*
 * Shows text in a Material button. defaultMinSize makes it at least 200dp by 48dp unless the
 * incoming constraints already set a minimum.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The forms' main action button. */
@Composable
fun MediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(onClick = onClick, modifier = modifier.defaultMinSize(minWidth = 200.dp, minHeight = 48.dp)) {
        Text(text = text)
    }
}
