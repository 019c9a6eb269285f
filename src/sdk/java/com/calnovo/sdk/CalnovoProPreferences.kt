package com.calnovo.sdk

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The reader's preferences, and the thank-you-for-reading button the app configures. */
@Singleton
class CalnovoProPreferences @Inject constructor(
    private val preferences: SharedPreferences
) {
    /** The issue a reader screen shows, handed to the thank-you action. */
    data class IssueViewIdentifier(val issueId: Int, val publicationId: Int)

    var thankYouButtonLabelRes: Int = 0
        private set
    var thankYouButtonAction: ((IssueViewIdentifier) -> Unit)? = null
        private set
    var thankYouMessageRes: Int = 0
        private set

    fun setThankYouForReadingButtonAction(labelRes: Int, action: (IssueViewIdentifier) -> Unit, messageRes: Int) {
        thankYouButtonLabelRes = labelRes
        thankYouButtonAction = action
        thankYouMessageRes = messageRes
    }
}
