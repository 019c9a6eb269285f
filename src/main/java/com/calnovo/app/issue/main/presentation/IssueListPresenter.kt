/*
 * Supplies the base presenter with pages of issues from the issue list service, mapped to
 * IssueView, and with the contents of its empty view.
 */
package com.calnovo.app.issue.main.presentation

import com.audiencemedia.app7115.R
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.services.issuelist.IssueListService
import javax.inject.Inject
import model.IssueView

/** The issue list of the backend named by publicationListIdentifier. */
class IssueListPresenter @Inject constructor(
    private val issueListService: IssueListService,
    coroutineDispatchers: CoroutineDispatchers
) : BaseIssueListPresenter(coroutineDispatchers) {

    /**
     * Keeps only the two ids and two names of each issue the service returns.
     */
    override suspend fun getIssueList(listIdentifier: String, page: Int): List<IssueView> =
        issueListService.getIssueList(listIdentifier, page).issues.map {
            IssueView(it.issueId, it.publicationId, it.issueName, it.publicationName)
        }

    /**
     * The empty view's button calls refresh, which restarts loading from page 0.
     */
    override fun getEmptyViewContents() = EmptyViewContents(
        title = R.string.issue_list_empty_title,
        message = R.string.issue_list_empty_message,
        buttonLabel = R.string.retry,
        image = null,
        tryAgainBlock = { refresh() }
    )
}
