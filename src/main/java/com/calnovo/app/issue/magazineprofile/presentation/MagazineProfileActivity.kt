package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import model.IssueView

/** The magazine profile of one issue. */
class MagazineProfileActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_ISSUE_VIEW = "EXTRA_ISSUE_VIEW"
        const val EXTRA_OPEN_READER = "EXTRA_OPEN_READER"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"

        fun getCallingIntent(context: Context, issueView: IssueView, openReader: Boolean = false, sourceScreen: String? = null) =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE_VIEW, issueView)
                .putExtra(EXTRA_OPEN_READER, openReader)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
