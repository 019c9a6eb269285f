/*
 * Shows a paged grid of issues for a list whose presenter is supplied by each subclass, and relays
 * user actions and lifecycle events to that presenter. onCreate inflates the binding and toolbar,
 * copies the list identifier from the intent into the presenter, builds the adapter and grid,
 * registers the presenter's service, then either restores a saved list or asks for the first page.
 * The presenter answers through the IssueListView callbacks, which update the shared isLoading
 * flag; that flag gates every further page request from scrolling and retry actions. Page number,
 * data set, empty-state flag and filter state are saved to the instance bundle and read back on
 * recreation, and analytics are sent on each resume and on each card click.
 */
package com.calnovo.app.issue.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.base.presentation.viewgroup.EndlessScrollListener
import com.calnovo.app.issue.filter.presentation.FilterComponent
import com.calnovo.app.issue.filter.presentation.FilterIssuesContract
import com.calnovo.app.issue.main.presentation.BaseIssueListPresenter
import com.calnovo.app.issue.main.presentation.IssueListView
import com.calnovo.app.issue.main.presentation.view.components.IssuesShimmer
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.styles.setThemeContent
import app.ui.binding.IssueListBinding
import decoration.GridItemDecoration
import extensions.createSnackbar
import extensions.hideView
import extensions.showView
import model.IssueView
import java.lang.ref.WeakReference
import com.zendesk.sdk.R as ZendeskR
import com.calnovo.sdk.R as SdkR

/**
 * Subclasses provide the presenter and can override presenter setup, toolbar setup, the empty
 * state and analytics; filtering is only active after a subclass calls enableFilterComponent.
 */
@Suppress("StaticFieldLeak")
abstract class BaseIssueListActivity : BaseActivity(), IssueListView, IssueListAdapter.IssueItemListener {

    /**
     * Set to true by showRefreshLoading and showPaginationLoading and cleared in hideLoading;
     * getNextIssueList does nothing while it is true, so scroll events that arrive during a fetch
     * cannot start a second page request.
     */
    private var isLoading = false
        private set

    /**
     * Read as early as initializePresenter in onCreate and as late as onDestroy, so it must be
     * usable for the whole lifecycle.
     */
    protected abstract val presenter: BaseIssueListPresenter
    private var adapter: IssueListAdapter? = null
    /**
     * Assigned in initializeList; onConfigurationChanged checks isInitialized before touching it.
     */
    private lateinit var layoutManager: NpaGridLayoutManager
    /**
     * Stays null unless enableFilterComponent runs, and showEmptyErrorView picks its empty state
     * based on whether it is null.
     */
    private var filterComponent: FilterComponent? = null

    /**
     * Assigned in setupViews; every other method that reaches a view goes through this binding, so
     * setupViews has to run first.
     */
    protected lateinit var issueListActivity: IssueListBinding

    /**
     * The title comes from the LIST_TITLE extra, and the finished toolbar is then passed to the
     * configureToolbar hook.
     */
    private fun initializeToolbar() {
        issueListActivity.toolbarIssueListId.toolbar.setAppCompatToolbar(this).setHomeAsUpEnabled(true).setDisplayHomeAsUpEnabled(true).also {
            configureToolbar(
                it.setTitle(
                    intent.extras?.getListTitle()
                )
            )
        }
    }

    protected open fun configureToolbar(toolbar: CalnovoToolbar) = Unit

    private fun setupViews() {
        // The content view is set here, before initializeToolbar, because the toolbar is found
        // through this binding.
        issueListActivity = IssueListBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.swipeRefreshLayout.setColorSchemeResources(SdkR.color.primaryColor)
        }
        initializeToolbar()
    }

    /**
     * The adapter receives presenter.publicationListIdentifier when it is built, so
     * initializePresenter must already have set it; onCreate calls them in that order.
     */
    private fun initializeList() {
        adapter = IssueListAdapter(
            this,
            this,
            presenter.publicationListIdentifier
        )
        // Column count comes from the issues_columns resource, which onConfigurationChanged reads
        // again when the configuration changes.
        layoutManager = NpaGridLayoutManager(this, resources.getInteger(R.integer.issues_columns))

        with(issueListActivity.recyclerView) {
            // Inside with(recyclerView), the bare names layoutManager and adapter mean the
            // RecyclerView's own properties, so the activity fields are reached through
            // this@BaseIssueListActivity.
            layoutManager = this@BaseIssueListActivity.layoutManager
            addItemDecoration(GridItemDecoration(this@BaseIssueListActivity, SdkR.dimen.grid_item_margin))
            adapter = this@BaseIssueListActivity.adapter
        }
        // A placeholder is composed here and stays until showList replaces it with empty content.
        issueListActivity.shimmerView.setThemeContent {
            IssuesShimmer(
                rememberWindowSizeClass(this)
            )
        }

        setViewsListeners()
    }

    private fun setViewsListeners() {
        // Pulling to refresh calls presenter.refresh directly and is not gated by isLoading.
        issueListActivity.swipeRefreshLayout.setOnRefreshListener {
            refreshIssueList()
        }
        issueListActivity.recyclerView.addOnScrollListener(
            object : EndlessScrollListener(
                layoutManager
            ) {
                // The page and item counts are ignored; the next page number is kept by the
                // presenter in nextPageNum.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    getNextIssueList()
                }
            }
        )
    }

    /**
     * Different initialization can be done by subclasses
     */
    protected open fun initializePresenter() {
        // When the intent has no extras, orEmpty turns the null result into an empty identifier.
        presenter.publicationListIdentifier = intent.extras?.getIssueListId().orEmpty()
    }

    private fun refreshIssueList() {
        presenter.refresh()
    }

    /**
     * This is the single path for the first load, endless scrolling and every retry action in this
     * class.
     */
    protected open fun getNextIssueList() {
        if (!isLoading) {
            presenter.getNextPageIssueList()
        }
    }

    /**
     * The activity is passed through a WeakReference together with the toolbar from the binding,
     * so this must be called after setupViews.
     */
    protected fun enableFilterComponent(presenter: FilterIssuesContract.Presenter) {
        filterComponent = FilterComponent(
            WeakReference(this),
            presenter,
            issueListActivity.toolbarIssueListId.toolbar
        )
    }

    override fun setResultOk() = setResult(Activity.RESULT_OK)

    /**
     * Only REQUEST_CODE_MAGAZINE_PROFILE is handled: RESULT_OK is passed on to this activity's
     * caller, 1000 and 1001 also reload the list before being passed on, and any other code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MAGAZINE_PROFILE) {
            when (resultCode) {
                Activity.RESULT_OK -> setResult(Activity.RESULT_OK)
                1000,
                1001 -> {
                    presenter.refresh()
                    setResult(resultCode)
                }
            }
        }
    }

    /**
     * The presenter first navigates and records the click, then the activity sends its own
     * storefront-card event through trackClick.
     */
    override fun onClickIssueItem(view: View, issueView: IssueView, issueListIdentifier: String, position: Int, deeplink: String?) {
        presenter.navigateToIssueDetail(issueView, view, getSourceScreen())
        presenter.trackClick(issueView, issueListIdentifier, position)
        trackClick(
            issueView = issueView,
            issueListIdentifier = issueListIdentifier,
            position = position,
            deeplink = deeplink
        )
    }

    override fun onLongClickIssueItem(
        view: View,
        issueView: IssueView,
        issueListIdentifier: String,
        position: Int,
        deeplink: String?
    ) = Unit

    override fun getSourceScreen(): String = getString(
        R.string.an_value_open_issue_profile_source_screen_compact_list
    )

    override fun showRefreshLoading() {
        isLoading = true
        hideErrorView()
    }

    override fun showPaginationLoading() {
        isLoading = true
        adapter?.isLoading = true
    }

    override fun showLoading(visible: Boolean) {
        showRefreshLoading()
    }

    /**
     * Clears the gate so paging can resume, stops the swipe spinner if it is running, and removes
     * the adapter's loading state.
     */
    override fun hideLoading() {
        isLoading = false
        if (issueListActivity.swipeRefreshLayout.isRefreshing()) {
            issueListActivity.swipeRefreshLayout.isRefreshing = false
        }
        adapter?.isLoading = false
    }

    /**
     * The adapter's whole data set is replaced with the given list, and a change is then signalled
     * starting at insertionPoint.
     */
    override fun addData(
        issueViewList: List<IssueView>,
        insertionPoint: Int
    ) {
        showList()
        adapter?.setDataSet(issueViewList)
        adapter?.notifyItemRangeChanged(insertionPoint, (issueViewList.size + 1))
    }

    /**
     * An empty list ends with showEmptyErrorView, which hides the list again straight after
     * showList showed it.
     */
    override fun showData(issueList: List<IssueView>) {
        showList()
        hideErrorView()
        adapter?.setDataSet(issueList)
        filterComponent?.onShowData()

        if (issueList.isEmpty()) {
            showEmptyErrorView()
        }
    }

    override fun showDeletedConfirmationMessage(publicationsDeleted: List<String>) {
        // Exactly one removed publication gets a message that includes its name; zero or several
        // use the generic plural message.
        val message = if (publicationsDeleted.size == 1) {
            getString(SdkR.string.followpublication_favorites_removed, publicationsDeleted[0])
        } else {
            getString(SdkR.string.followpublication_favorites_removed_multi)
        }

        createSnackbar(
            message
        )?.show()
    }

    /**
     * When nothing is loaded yet, the list is swapped for a full error view whose retry requests
     * the next page; otherwise the items stay visible and a snackbar with a retry is shown.
     */
    override fun onNetworkError() {
        if (isListEmpty()) {
            hideList()
            showNetworkErrorView(issueListActivity.errorView.errorContainer) { getNextIssueList() }
        } else {
            showSnackBar(getString(ZendeskR.string.network_activity_no_connectivity))
        }
    }

    override fun onUnexpectedError() {
        if (isListEmpty()) {
            hideList()
            showUnexpectedErrorView(issueListActivity.errorView.errorContainer) { getNextIssueList() }
        } else {
            showSnackBar(getString(R.string.unexpected_error))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The check avoids touching the lateinit manager if this runs before initializeList has
        // assigned it.
        if (::layoutManager.isInitialized) {
            layoutManager.spanCount = resources.getInteger(R.integer.issues_columns)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the screen view again.
        trackScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerService in onCreate.
        presenter.unregisterService()
    }

    /**
     * Order matters: the binding is needed by the toolbar and list, and the presenter's identifier
     * is needed by the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initializePresenter()
        initializeList()
        presenter.registerService()

        // After recreation the saved list is shown without a network request; only a fresh start
        // loads the first page.
        savedInstanceState?.let {
            restoreSavedState(it)
        } ?: getNextIssueList()
    }

    /**
     * The list goes to both the presenter and the adapter, so isListEmpty and paging see the
     * restored items, and nextPageNum is restored so the next scroll continues from the saved
     * page.
     */
    private fun restoreSavedState(savedInstanceState: Bundle) {
        with(savedInstanceState.getParcelableArrayList<IssueView>("ISSUE_LIST")!!) {
            presenter.setDataList(this)
            adapter?.setDataSet(this)
        }
        showList()
        presenter.nextPageNum = savedInstanceState.getIssueListPage()

        if (savedInstanceState.isEmptyView())
            showEmptyErrorView()

        // Filter state is only restored if a filter component already exists at this point.
        filterComponent?.onRestoreSavedState(savedInstanceState)
    }

    /**
     * Writes the keys that restoreSavedState reads: page number, item list, empty flag, then the
     * filter state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.setIssueListPage(presenter.nextPageNum)
        with(presenter.dataSet) {
            outState.putParcelableArrayList(
                "ISSUE_LIST",
                this as ArrayList<IssueView>
            )
            outState.setEmptyView(isEmpty())
        }
        filterComponent?.onSaveInstanceState(outState)
    }

    open fun trackScreen(vararg params: String) {
        val map = hashMapOf(
            getString(SdkR.string.an_param_list_id) to presenter.publicationListIdentifier
        )
        // Type id 0 logs the issue-list screen and 3 logs the publication-list screen; any other
        // id, or missing extras, logs nothing here.
        when (intent.extras?.getListViewTypeId()) {
            0 -> AnalyticsTracker
                .putScreen(
                    getString(R.string.an_shop),
                    getString(R.string.an_issue_list),
                    map
                )
            3 -> AnalyticsTracker
                .putScreen(
                    getString(R.string.an_shop),
                    getString(R.string.an_publication_list),
                    map
                )
        }
        val islId = intent.extras?.getIssueListId()
        // This check is separate from the one above, so a type-3 list of followed publications
        // opened from the profile logs two screens.
        if (
            islId == "followed_publications" &&
            intent.getBooleanExtra(
                EXTRA_FOLLOW_PUBLICATIONS_FROM_PROFILE,
                false
            )
        ) {
            AnalyticsTracker.putScreen(getString(R.string.an_more), getString(R.string.an_screen_profile_favorites), map)
        }
    }

    /**
     * The source screen is the issue list only for type id 0; any other id, or missing extras,
     * gives the publication list.
     */
    open fun trackClick(
        issueView: IssueView,
        issueListIdentifier: String,
        position: Int,
        deeplink: String?
    ) {
        val publicationId = issueView.publicationId.toString()
        val issueId = issueView.issueId.toString()
        val listType = intent.extras?.getListType().orEmpty()
        val listName = intent.extras?.getListTitle().orEmpty()
        val sourceScreen = when (intent.extras?.getListViewTypeId()) {
            0 -> getString(R.string.an_issue_list)
            else -> getString(R.string.an_publication_list)
        }
        trackClickStorefrontCard(
            listIdentifier = issueListIdentifier,
            publicationId = publicationId,
            issueId = issueId,
            position = "$position",
            listType = listType,
            listName = listName,
            sourceScreen = sourceScreen
        )
    }

    /**
     * Every parameter key is a string resource, and a null listIdentifier is sent as an empty
     * string.
     */
    open fun trackClickStorefrontCard(
        listIdentifier: String?,
        publicationId: String,
        issueId: String,
        position: String,
        listType: String,
        listName: String,
        sourceScreen: String
    ) {
        val params = hashMapOf(
            getString(SdkR.string.an_param_publication_id) to publicationId,
            getString(SdkR.string.an_param_list_id) to listIdentifier.orEmpty(),
            getString(SdkR.string.an_param_issue_id) to issueId,
            getString(R.string.an_param_clicked_card_position) to position,
            getString(R.string.an_param_clicked_list_name) to listName,
            getString(R.string.an_param_clicked_card_type) to listType,
            getString(SdkR.string.an_param_source_screen) to sourceScreen
        )

        val eventName = getString(R.string.an_click_storefront_card)
        AnalyticsTracker.trackEvent(eventName, params)
    }

    /**
     * Emptiness is judged by the presenter's data set, not by what the adapter is showing.
     */
    private fun isListEmpty() = presenter.dataSet.isEmpty()

    private fun showList() {
        // Replacing the shimmer composable with empty content removes the placeholder before the
        // list is shown.
        issueListActivity.shimmerView.setContent { }
        issueListActivity.recyclerView.showView()
    }

    private fun hideList() = issueListActivity.recyclerView.hideView()

    /**
     * The snackbar's retry action asks for the next page through the isLoading gate.
     */
    private fun showSnackBar(message: String) {
        createSnackbar(
            message,
            retry = getString(R.string.retry),
            block = { getNextIssueList() }
        )?.show()
    }

    /**
     * With filtering enabled, the empty state explains that no filtered results were found and its
     * button clears the filters; otherwise title, message, image and action all come from the
     * presenter.
     */
    protected open fun showEmptyErrorView() {
        hideList()
        when {
            filterComponent != null ->
                showErrorViewWith(
                    R.string.filter_list_empty_results,
                    null,
                    R.string.filter_list_empty_results_cta,
                    R.drawable.empty_state_no_filter_result,
                    issueListActivity.errorView.errorContainer,
                    { filterComponent?.clearFilters() }
                )
            else -> {
                val emptyViewContents = presenter.getEmptyViewContents()
                showErrorViewWith(
                    emptyViewContents.title,
                    emptyViewContents.message,
                    emptyViewContents.buttonLabel,
                    emptyViewContents.image,
                    issueListActivity.errorView.errorContainer,
                    emptyViewContents.tryAgainBlock
                )
            }
        }
    }

    /**
     * Has no effect when filtering has not been enabled.
     */
    protected fun setFiltersEnabled(enabled: Boolean) {
        filterComponent?.setFiltersEnabled(enabled)
    }

    companion object {
        const val EXTRA_FOLLOW_PUBLICATIONS_FROM_PROFILE = "FOLLOW_PUBLICATIONS_FROM_PROFILE"
        const val REQUEST_CODE_MAGAZINE_PROFILE = 1011

        /**
         * When the key is missing, getIssueListPage falls back to getInt's default of 0.
         */
        private fun Bundle.setIssueListPage(page: Int) =
            putInt("ISSUE_LIST_PAGE", page)

        private fun Bundle.getIssueListPage() =
            getInt("ISSUE_LIST_PAGE")

        /**
         * These readers fall back to an empty string, 0 or false when a key is missing, so callers
         * never see null for a present bundle.
         */
        private fun Bundle.getIssueListId(): String =
            getString(
                "ISSUE_LIST_IDENTIFIER",
                ""
            )

        private fun Bundle.setEmptyView(empty: Boolean) =
            putBoolean("ISSUE_EMPTY_VIEW", empty)

        private fun Bundle.isEmptyView() =
            getBoolean(
                "ISSUE_EMPTY_VIEW",
                false
            )

        private fun Bundle.getListViewTypeId() =
            getInt(
                "LIST_VIEW_TYPE_ID",
                0
            )

        private fun Bundle.getListTitle(): String =
            getString(
                "LIST_TITLE",
                ""
            )

        private fun Bundle.getListType(): String =
            getString(
                "LIST_TYPE",
                ""
            )
    }
}
