/*
 * Binds the reader SDK's interfaces to the app's implementations in the singleton component. These
 * providers carry no scope, so each injection gets a new instance. The initialization repository
 * is the exception and is kept as a single instance.
 */
package com.calnovo.app.reader.di

import android.content.SharedPreferences
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
import com.calnovo.app.reader.data.ReaderConfigurationRepositoryImpl
import com.calnovo.sdk.base.di.ReaderModule
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
import com.calnovo.sdk.reader.presentation.HtmlReaderContract
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter
import com.calnovo.token.data.TokenListener
import configuration.AppConfigurationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ri.TokenCallbackProvider
import vf.CalnovoSdkRepository
import vf.ReaderInitializationRepository
import javax.inject.Singleton

/** Installs the reader SDK's ReaderModule and the reader bindings that the app supplies. */
@Module(includes = [ReaderModule::class])
@InstallIn(SingletonComponent::class)
object ReaderDiModule {

    /**
     * Constructs the implementation directly from the three injected dependencies.
     */
    @Provides
    fun provideReaderConfigurationRepository(
        configurationRepository: AppConfigurationRepository,
        sharedPreferences: SharedPreferences,
        calnovoSdkRepository: CalnovoSdkRepository
    ): ReaderConfigurationRepository = ReaderConfigurationRepositoryImpl(configurationRepository, sharedPreferences, calnovoSdkRepository)

    /**
     * A pass-through binding: Dagger builds the implementation and hands it out as the interface.
     */
    @Provides
    fun provideReaderSearchRepository(readerSearchRepository: ReaderSearchRepositoryImpl): ReaderSearchRepository = readerSearchRepository

    /**
     * The binding has no scope, so each injection of the contract gets a fresh presenter.
     */
    @Provides
    fun provideHtmlReaderPresenter(presenter: HtmlReaderPresenter): HtmlReaderContract.Presenter = presenter

    /** One instance: addAnalyticTracker and initializeReader share its configuration builder. */
    @Provides
    @Singleton
    fun provideReaderInitializationRepository(
        readerInitializationRepository: CalnovoReaderInitializationRepositoryImpl
    ): ReaderInitializationRepository = readerInitializationRepository

    /**
     * Each call creates one listener object that overrides none of TokenListener's members, so its
     * defaults apply. The returned provider gives back that same object every time it is asked.
     */
    @Provides
    fun provideTokenCallbackProvider(): TokenCallbackProvider<TokenListener> {
        val tokenListener = object : TokenListener {}
        return TokenCallbackProvider { tokenListener }
    }
}
