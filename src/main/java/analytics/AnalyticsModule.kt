/*
 * Hands the one Analytics instance held by AnalyticsTracker to the Hilt singleton graph.
 */
package analytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    fun provideAnalytics(): Analytics = AnalyticsTracker.analytics
}
