/*
 * Builds one clickable text line from two styled spans: an account prompt in the surface color,
 * followed by the sign-in string in the primary color, both in body-medium typography. A tap
 * anywhere on the line calls onClick, not just on the highlighted word.
 */
package com.calnovo.auth.zenith.presentation.base.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.calnovo.styles.CalnovoTheme
import app.resources.StringResources

@Composable
public fun ZenithLoginLabel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.clickable(onClick = onClick),
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = CalnovoTheme.colors.onSurface,
                ),
            ) {
                // The spans are joined with nothing between them, so this trailing space is what
                // separates the prompt from the sign-in word.
                append(stringResource(StringResources.calnovo_already_have_account) + " ")
            }
            withStyle(
                style = SpanStyle(
                    color = CalnovoTheme.colors.primary,
                ),
            ) {
                append(stringResource(StringResources.sign_in_button))
            }
        },
        style = CalnovoTheme.typography.bodyMedium,
    )
}
