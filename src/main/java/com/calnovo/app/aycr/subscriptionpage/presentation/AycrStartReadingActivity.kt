/*
 * Declares the AYCR subscription page activity and builds the intent that opens it for an issue id
 * and a publication id.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The AYCR (all you can read) subscription page for an issue. */
class AycrStartReadingActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"

        /**
         * Both ids are stored as Int extras, so the receiving side must read them with getIntExtra
         * under these keys.
         */
        fun getCallingIntent(context: Context, issueId: Int, publicationId: Int) =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
    }
}
