/*
 * Holds two fixed composable lambdas that each render one string resource as Text. The named
 * getters below return these same stored instances, so callers reuse them instead of building new
 * lambdas.
 */
package com.calnovo.auth.zenith.presentation.partialform

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.StringResources

internal object ComposableSingletons {
    object PartialFhScreenKt {
        val lambda1: @Composable () -> Unit = {
            Text(stringResource(StringResources.your_email))
        }

        val lambda2: @Composable () -> Unit = {
            Text(stringResource(StringResources.partial_sign_up_account_placeholder))
        }

        val partialSignUpPlaceholder: @Composable () -> Unit
            get() = lambda2
        val yourEmailLabel: @Composable () -> Unit
            get() = lambda1
    }
}
