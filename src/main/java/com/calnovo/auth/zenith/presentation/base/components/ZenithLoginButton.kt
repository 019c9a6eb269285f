/*
 * Wraps MediumButton as the sign-in button, passing the click handler, modifier and text straight
 * through; the text defaults to the localized sign-in string when no title is given.
 */
package com.calnovo.auth.zenith.presentation.base.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.components.MediumButton
import app.resources.StringResources

@Composable
public fun ZenithLoginButton(
    onClick: () -> Unit,
    title: String = stringResource(StringResources.sign_in_button),
    modifier: Modifier = Modifier,
) {
    MediumButton(
        onClick = onClick,
        text = title,
        modifier = modifier,
    )
}
