package vf

import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import xc.Tracker

/** Starts the reader SDK with the app's settings (CalnovoReaderInitializationRepositoryImpl). */
interface ReaderInitializationRepository {
    val readerConfiguration: CalnovoConfiguration.Builder
    fun addAnalyticTracker(tracker: Tracker)
    fun initializeReader()
    fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
