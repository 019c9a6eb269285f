/*
 * Wires the Zenith sign-in into the app-wide graph. It binds the auth navigator and the welcome
 * provider, and reads the application id and device-limit flag from resources. The @Multibinds
 * declaration lets AuthManager's Set of providers be injected empty when nothing contributes to
 * it.
 */
package com.calnovo.auth.zenith.di

import android.app.Application
import com.audiencemedia.app7115.R
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.auth.domain.WelcomeProvider
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.data.ZenithWelcomeProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class ZenithAuthModule {

    @Binds
    abstract fun bindAuthNavigator(navigator: ZenithNavigator): AuthNavigator

    @Binds
    abstract fun bindWelcomeProvider(provider: ZenithWelcomeProvider): WelcomeProvider

    /** No other sign-in provider ships with the app. */
    @Multibinds
    abstract fun authProviders(): Set<AuthManager.AuthProvider>

    /**
     * The static providers sit in the companion because the module is abstract. Neither provider
     * is scoped, so each injection reads its resource again.
     */
    companion object {
        @Provides
        @Named("applicationId")
        fun provideApplicationId(application: Application): Int =
            application.resources.getInteger(R.integer.zenith_application_id)

        @Provides
        @Named("deviceLimitEnabled")
        fun provideDeviceLimitEnabled(application: Application): Boolean =
            application.resources.getBoolean(R.bool.device_limit_enabled)
    }
}

/** The app's [AuthNavigator] for callers the graph does not inject. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AuthNavigatorEntryPoint {
    fun authNavigator(): AuthNavigator
}
