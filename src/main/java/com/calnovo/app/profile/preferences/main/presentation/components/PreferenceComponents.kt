/*
 * Compose building blocks of the preferences screens: a coloured group title and a row pairing
 * text with a radio button. The row keeps no selection of its own and only shows the isChecked the
 * caller passes. A click only reports back through onItemClick, so the caller must change that
 * state for the radio to move.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title of a group of preference rows. */
@Composable
fun PreferenceHeader(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.subtitle2,
        color = MaterialTheme.colors.primary,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp)
    )
}

/** A preference row with a radio button: selected when [isChecked], [onItemClick] on a click anywhere on the row. */
@Composable
fun CheckeablePreferenceItemRow(
    title: String,
    description: String? = null,
    isChecked: Boolean,
    onItemClick: () -> Unit,
) {
    // selectable makes the whole row the click target and gives accessibility services its
    // selected state.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = isChecked, onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The weight gives the texts the width the radio button leaves, so a long title wraps
        // instead of pushing the radio off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.body1)
            description?.let { Text(text = it, style = MaterialTheme.typography.caption) }
        }
        // With onClick null the radio only displays the state, and a tap on it is handled by the
        // row.
        RadioButton(selected = isChecked, onClick = null)
    }
}
