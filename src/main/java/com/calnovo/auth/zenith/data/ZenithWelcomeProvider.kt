/*
 * Exposes the injected welcome renderer as one app-wide WelcomeProvider, and its clear holds no
 * state and does nothing.
 */
package com.calnovo.auth.zenith.data

import com.calnovo.auth.domain.WelcomeProvider
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenithWelcomeProvider @Inject constructor(
    override val renderer: ZenithWelcomeRenderer
) : WelcomeProvider {

    override fun clear() {
        // no op
    }

}
