/*
 * Holds three fixed composable lambdas, each drawing a Text with a localized label for the
 * current, new or confirmed new password. Because they are properties of a singleton object, every
 * caller shares the same lambda instances instead of creating new ones.
 */
package com.calnovo.auth.zenith.presentation.changepassword

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringResources

// Label lambdas for the password fields of the change-password screen.
internal object `ComposableSingletons$ZenithChangePasswordScreenKt` {
    /**
     * The suppression permits the backtick property names, which break the usual property naming
     * rules.
     */
    @Suppress("ObjectPropertyName")
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(
                StringResources.current_password,
            ),
        )
    }

    @Suppress("ObjectPropertyName")
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(
                StringResources.new_password,
            ),
        )
    }

    @Suppress("ObjectPropertyName")
    val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(
                StringResources.confirm_new_password,
            ),
        )
    }
}
