package com.calnovo.app.issue.main.presentation.view

import com.calnovo.app.issue.main.presentation.IssueListPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The app's issue list: the list named by the ISSUE_LIST_IDENTIFIER extra, from the backend. */
@AndroidEntryPoint(BaseIssueListActivity::class)
class IssueListActivity : Hilt_IssueListActivity() {

    @Inject
    override lateinit var presenter: IssueListPresenter

    override fun initializePresenter() {
        presenter.view = this
        super.initializePresenter()
    }
}
