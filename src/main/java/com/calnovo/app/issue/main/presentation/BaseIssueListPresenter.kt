package com.calnovo.app.issue.main.presentation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.presentation.view.BaseIssueListActivity
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import errormapping.errorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.IssueView

/** What an empty list shows instead: texts, image and what its button does. */
data class EmptyViewContents(
    @StringRes val title: Int,
    @StringRes val message: Int?,
    @StringRes val buttonLabel: Int,
    @DrawableRes val image: Int?,
    val tryAgainBlock: () -> Unit
)

/**
 * Loads an issue list page by page (pages numbered from 0) into [dataSet] and shows it on [view].
 * Work runs between registerService and unregisterService.
 */
abstract class BaseIssueListPresenter(private val coroutineDispatchers: CoroutineDispatchers) {

    var view: IssueListView? = null
    var publicationListIdentifier: String = ""
    var nextPageNum = 0

    /** Always an ArrayList: the activity saves it as one. */
    var dataSet: List<IssueView> = ArrayList()
        private set

    private var scope: CoroutineScope? = null
    private var job: Job? = null

    /** One page of the list [listIdentifier]; a page past the end is empty. */
    protected abstract suspend fun getIssueList(listIdentifier: String, page: Int): List<IssueView>

    abstract fun getEmptyViewContents(): EmptyViewContents

    fun registerService() {
        scope = MainScope()
    }

    fun unregisterService() {
        scope?.cancel()
        scope = null
        view = null
    }

    fun setDataList(issueList: List<IssueView>) {
        dataSet = ArrayList(issueList)
    }

    fun refresh() {
        job?.cancel()
        nextPageNum = 0
        getNextPageIssueList()
    }

    fun getNextPageIssueList() {
        val page = nextPageNum
        if (page == 0) view?.showRefreshLoading() else view?.showPaginationLoading()
        job = scope?.launch {
            val issues = try {
                withContext(coroutineDispatchers.io()) { getIssueList(publicationListIdentifier, page) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view?.hideLoading()
                if (e.errorType is CalnovoErrorType.NetworkError) view?.onNetworkError() else view?.onUnexpectedError()
                return@launch
            }
            view?.hideLoading()
            nextPageNum = page + 1
            if (page == 0) {
                dataSet = ArrayList(issues)
                view?.showData(dataSet)
            } else {
                val insertionPoint = dataSet.size
                dataSet = ArrayList(dataSet + issues)
                view?.addData(dataSet, insertionPoint)
            }
        }
    }

    fun navigateToIssueDetail(issueView: IssueView, view: View, sourceScreen: String) {
        this.view?.startActivityForResult(
            MagazineProfileActivity.getCallingIntent(view.context, issueView, sourceScreen = sourceScreen),
            BaseIssueListActivity.REQUEST_CODE_MAGAZINE_PROFILE
        )
    }

    /** Lists that report their clicks on their own override this; the activity tracks every click. */
    open fun trackClick(issueView: IssueView, issueListIdentifier: String, position: Int) = Unit
}
