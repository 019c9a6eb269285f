/*
 * Renders the welcome screen's login button and register label, and passes each click to a
 * ZenithWelcomeViewModel, which tracks it and navigates. The renderer is an injected singleton
 * with no fields. Any state lives in the view model fetched through viewModel() inside each
 * composable.
 */
package com.calnovo.auth.zenith.presentation.welcome

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.WelcomeRenderer
import com.calnovo.auth.zenith.presentation.base.components.ZenithLoginButton
import com.calnovo.auth.zenith.presentation.base.components.ZenithRegisterLabel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenithWelcomeRenderer @Inject constructor() : WelcomeRenderer, WelcomeRenderer.RegisterLabelRenderer {

    @Composable
    override fun renderWelcomeLogin(authLoginState: AuthLoginState) {
        // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so both
        // render methods share one view model under the same owner.
        val viewModel: ZenithWelcomeViewModel = viewModel()
        ZenithLoginButton(
            {
                // The source screen is read from authLoginState at click time, not at composition.
                viewModel.onLoginClicked(authLoginState.getSourceScreen())
            },
        )
    }

    @Composable
    override fun renderRegisterLabel(sourceScreen: String) {
        val viewModel: ZenithWelcomeViewModel = viewModel()
        ZenithRegisterLabel(
            {
                viewModel.onRegisterClicked(sourceScreen)
            },
        )
    }
}
