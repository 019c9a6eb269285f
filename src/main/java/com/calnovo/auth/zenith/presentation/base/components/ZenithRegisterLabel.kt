/*
 * Renders one clickable line made of two spans: a prompt string in the surface color, then the
 * sign-up string in the primary color, using body-medium typography. onClick fires on a tap
 * anywhere in the text.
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
public fun ZenithRegisterLabel(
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
                // The trailing space keeps the prompt and the sign-up word apart, because the two
                // spans are concatenated with no separator.
                append(stringResource(StringResources.calnovo_have_account) + " ")
            }
            withStyle(
                style = SpanStyle(
                    color = CalnovoTheme.colors.primary,
                ),
            ) {
                append(stringResource(StringResources.sign_up_button))
            }
        },
        style = CalnovoTheme.typography.bodyMedium,
    )
}
