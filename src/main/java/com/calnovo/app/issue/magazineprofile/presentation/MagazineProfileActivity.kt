/*
 * Shows an issue's name and publication name from the IssueView passed as an intent extra, with an
 * up button in the toolbar. getCallingIntent builds that intent.
 */
package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding.ActivityMagazineProfileBinding
import com.calnovo.app.base.presentation.activity.BaseActivity
import model.IssueView

/** The profile of one issue: its name and publication. */
class MagazineProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, issueView is null and both text views are set to null, so they
        // show blank.
        val issueView = intent.getParcelableExtra<IssueView>(EXTRA_ISSUE_VIEW)
        with(ActivityMagazineProfileBinding.inflate(layoutInflater)) {
            setContentView(root)
            magazineProfileToolbar.setAppCompatToolbar(this@MagazineProfileActivity).setDisplayHomeAsUpEnabled(true)
            issueName.text = issueView?.issueName
            issuePublicationName.text = issueView?.publicationName
        }
    }

    companion object {
        const val EXTRA_ISSUE_VIEW = "ISSUE_VIEW"
        const val EXTRA_OPEN_READER = "OPEN_READER"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"

        /**
         * Also puts the open-reader flag and the source screen in the intent; onCreate here reads
         * neither of them.
         */
        fun getCallingIntent(
            context: Context,
            issueView: IssueView,
            openReader: Boolean = false,
            sourceScreen: String? = null
        ): Intent = Intent(context, MagazineProfileActivity::class.java)
            .putExtra(EXTRA_ISSUE_VIEW, issueView)
            .putExtra(EXTRA_OPEN_READER, openReader)
            .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
