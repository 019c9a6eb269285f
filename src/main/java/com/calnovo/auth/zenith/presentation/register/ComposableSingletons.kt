/*
 * Holds four composable lambdas, each showing one string from StringResources in a Text: the
 * authentication title and the email, password and confirm-password hints. Because they are vals
 * on an object, each lambda is built once and the same instance is handed to every caller.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringResources

internal object ComposableSingletons {
    val titleComposable: @Composable () -> Unit = {
        Text(
            stringResource(
                StringResources.title_activity_authentication,
            ),
        )
    }

    val emailHintComposable: @Composable () -> Unit = {
        Text(
            stringResource(
                StringResources.authentication_email_hint,
            ),
        )
    }

    val passwordHintComposable: @Composable () -> Unit = {
        Text(
            stringResource(
                StringResources.authentication_password_hint,
            ),
        )
    }

    /**
     * stringResource resolves at composition, so the text follows the current locale.
     */
    val confirmPasswordHintComposable: @Composable () -> Unit = {
        Text(
            stringResource(
                StringResources.authentication_confirm_password_hint,
            ),
        )
    }
}
