package com.calnovo.app.profile

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// TEMPORARY: CoroutineDispatchers until the reader's ReaderModule provides it (revert this commit then).
@Module
@InstallIn(SingletonComponent::class)
object TemporaryDispatchersModule {
    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers()
}
