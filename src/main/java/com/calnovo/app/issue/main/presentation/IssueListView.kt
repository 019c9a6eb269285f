package com.calnovo.app.issue.main.presentation

import android.content.Intent
import model.IssueView

/** The screen of an issue list, as its presenter drives it. */
interface IssueListView {
    fun showRefreshLoading()
    fun showPaginationLoading()
    fun showLoading(visible: Boolean)
    fun hideLoading()

    /** The whole list after a next page was added at [insertionPoint]. */
    fun addData(issueViewList: List<IssueView>, insertionPoint: Int)
    fun showData(issueList: List<IssueView>)
    fun showDeletedConfirmationMessage(publicationsDeleted: List<String>)
    fun onNetworkError()
    fun onUnexpectedError()
    fun setResultOk()
    fun getSourceScreen(): String

    /** Implemented by the activity itself (Activity.startActivityForResult). */
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
