package com.calnovo.app.issue.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import com.audiencemedia.app7115.R
import com.calnovo.app.issue.filter.presentation.FilterIssuesContract
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.presentation.BaseIssueListPresenter
import com.calnovo.app.issue.main.presentation.view.components.ISSUES_SHIMMER_TAG
import model.IssueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IssueListActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // The shimmer animates forever: its frames advance only with idle().
        compose.mainClock.autoAdvance = false
        BackendStandIn.start()
        BackendStandIn.reset()
    }

    @Test
    fun showsShimmerThenPagesInAGridAndRefreshes() {
        // While the test holds the stand-in's lock, the first page is not answered.
        val controller = synchronized(BackendStandIn) {
            launch("latest").also {
                // Inside the lock the adapter is still empty and the shimmer has a positive
                // height. Leaving the block releases the lock, and then the first page can arrive.
                assertEquals(0, it.get().list.adapter!!.itemCount)
                assertTrue(it.get().shimmerHeight() > 0)
            }
        }
        val activity = controller.get()

        // Once the 10 items of the first page are shown, the grid must have two spans and the
        // shimmer must be gone.
        waitUntil { activity.list.adapter!!.itemCount == 10 }
        assertEquals(2, (activity.list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(0, activity.shimmerHeight())

        // Scroll callbacks keep coming while the next page loads: one page is added.
        activity.scrollToEnd()
        activity.scrollToEnd()
        waitUntil { activity.list.adapter!!.itemCount == 20 }
        // Thirty more frames give any extra page request time to land. A count still at 20, with
        // saved page 2, shows that only one page was added.
        idle(30)
        assertEquals(20, activity.list.adapter!!.itemCount)
        assertEquals(2, controller.savedPage())

        // Refresh goes back to the first page: 10 items, saved page 1, and the refresh indicator
        // stopped.
        activity.pullToRefresh()
        waitUntil { activity.list.adapter!!.itemCount == 10 }
        assertEquals(1, controller.savedPage())
        assertEquals(false, activity.requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)

        // The list and page survive recreation without loading again.
        activity.scrollToEnd()
        waitUntil { activity.list.adapter!!.itemCount == 20 }
        controller.recreate()
        assertEquals(20, controller.get().list.adapter!!.itemCount)
        // A shimmer height of 0 after recreation shows that no new load started.
        assertEquals(0, controller.get().shimmerHeight())
        assertEquals(2, controller.savedPage())
    }

    @Test
    fun clickOpensTheMagazineProfileAndIsTrackedAndItsResultIsHandled() {
        val controller = launch("latest")
        val activity = controller.get()
        waitUntil { activity.list.adapter!!.itemCount == 10 }
        // The tracker is shared across tests, so earlier events are skipped by index, and exactly
        // one new event must follow the click.
        val tracked = AnalyticsTracker.analytics.events.size

        // Position 2 is clicked, which is why the expected card position param is "2" and the
        // issue is the third one of the "latest" list.
        activity.list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1011, started.requestCode)
        val issue = started.intent.getParcelableExtra<IssueView>(MagazineProfileActivity.EXTRA_ISSUE_VIEW)!!
        assertEquals(BackendStandIn.issueLists.getValue("latest")[2].issueId, issue.issueId)
        val event = AnalyticsTracker.analytics.events.drop(tracked).single()
        assertEquals("click_storefront_card", event.name)
        assertEquals(
            mapOf(
                "param_publication_id" to "${issue.publicationId}", "param_list_id" to "latest",
                "param_issue_id" to "${issue.issueId}", "param_clicked_card_position" to "2",
                "param_clicked_list_name" to "Latest", "param_clicked_card_type" to "grid",
                "param_source_screen" to "issue_list"
            ),
            event.params
        )
        // Feeding the started intent to the profile activity checks that it can display the name
        // of the issue passed to it.
        val profile = Robolectric.buildActivity(MagazineProfileActivity::class.java, started.intent).setup().get()
        assertTrue(profile.visibleTexts().contains(issue.issueName))

        // 1000 and 1001 reload the list and are passed on; RESULT_OK is passed on; others are ignored.
        for (code in listOf(1000, 1001)) {
            activity.scrollToEnd()
            waitUntil { activity.list.adapter!!.itemCount == 20 }
            shadowOf(activity).receiveResult(started.intent, code, null)
            waitUntil { activity.list.adapter!!.itemCount == 10 }
            assertEquals(code, shadowOf(activity).resultCode)
        }
        activity.scrollToEnd()
        waitUntil { activity.list.adapter!!.itemCount == 20 }
        // RESULT_OK is passed on without a reload. The 1002 that follows leaves both the result
        // code and the 20 items unchanged after 30 frames.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(activity).receiveResult(started.intent, 1002, null)
        idle(30)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(20, activity.list.adapter!!.itemCount)
    }

    @Test
    fun emptyListShowsThePresentersEmptyViewOrNoResultsWithFilters() {
        // The "science" list yields the presenter's empty state, with title, message and Retry,
        // and the RecyclerView gone. Recreation keeps the same texts.
        val controller = launch("science")
        waitUntil { controller.get().errorTexts().isNotEmpty() }
        assertEquals(listOf("No issues yet", "This list has no issues for now.", "Retry"), controller.get().errorTexts())
        assertEquals(View.GONE, controller.get().list.visibility)
        controller.recreate()
        assertEquals(listOf("No issues yet", "This list has no issues for now.", "Retry"), controller.get().errorTexts())

        var cleared = 0
        // The lock holds back the answer until the filter presenter is installed, so the empty
        // state is built with filters on. enableFilterComponent is not public, so reflection calls
        // it with a presenter that counts calls to clearFilters.
        val filtered = synchronized(BackendStandIn) {
            launch("science").get().also {
                BaseIssueListActivity::class.java.getDeclaredMethod("enableFilterComponent", FilterIssuesContract.Presenter::class.java)
                    .apply { isAccessible = true }
                    .invoke(it, object : FilterIssuesContract.Presenter {
                        override fun clearFilters() {
                            cleared++
                        }
                    })
            }
        }
        waitUntil { filtered.errorTexts().isNotEmpty() }
        assertEquals(listOf("No issues match your filters", "Clear filters"), filtered.errorTexts())
        // The filtered empty state has a single button, and it calls clearFilters once.
        filtered.requireViewById<View>(R.id.empty_state_view_cta_b).performClick()
        assertEquals(1, cleared)
    }

    @Test
    fun errorsShowTheErrorViewWhenTheListIsEmptyAndASnackbarOtherwise() {
        // Being offline at launch leaves the list empty, so the full error view shows.
        BackendStandIn.offline = true
        val activity = launch("latest").get()
        waitUntil { activity.errorTexts().isNotEmpty() }
        assertEquals(listOf("Network error", "No internet connection. Check your connection and try again.", "Retry"), activity.errorTexts())
        BackendStandIn.offline = false
        activity.requireViewById<View>(R.id.empty_state_view_cta_b).performClick()
        waitUntil { activity.list.adapter!!.itemCount == 10 }
        assertEquals(View.VISIBLE, activity.list.visibility)
        assertEquals(emptyList<String>(), activity.errorTexts())

        BackendStandIn.offline = true
        // Going offline while the list holds items shows the error as a snackbar and keeps the 10
        // items. The snackbar's action retries and loads the second page.
        activity.scrollToEnd()
        waitUntil { activity.snackbarText() != null }
        assertEquals("No internet connection. Check your connection and try again.", activity.snackbarText())
        assertEquals(10, activity.list.adapter!!.itemCount)
        BackendStandIn.offline = false
        activity.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { activity.list.adapter!!.itemCount == 20 }

        // An error answer of the backend is unexpected: with the list filled, a snackbar too.
        presenterOf(activity).publicationListIdentifier = "missing"
        activity.scrollToEnd()
        waitUntil { activity.snackbarText() == "Unexpected error" }
        // A fresh screen on the same id shows the error view with only a title and Retry, with no
        // message line.
        val missing = launch("missing").get()
        waitUntil { missing.errorTexts().isNotEmpty() }
        assertEquals(listOf("Unexpected error", "Retry"), missing.errorTexts())
    }

    @Test
    fun screenAndClicksAreTrackedByViewType() {
        // Returns the names of Screen-category events recorded after index from.
        val screens = { from: Int -> AnalyticsTracker.analytics.events.drop(from).filter { it.category == "Screen" }.map { it.name } }
        var from = AnalyticsTracker.analytics.events.size
        // Of these three launches, only two record a screen event, and they come in the order
        // issue_list, then publication_list.
        launch("latest", viewType = 0)
        launch("latest", viewType = 3)
        launch("latest", viewType = 1)
        assertEquals(listOf("issue_list", "publication_list"), screens(from))
        assertEquals(
            mapOf("param_list_id" to "latest", "section" to "shop"),
            AnalyticsTracker.analytics.events.drop(from).first { it.category == "Screen" }.params
        )

        from = AnalyticsTracker.analytics.events.size
        // View type 7 with the from-profile extra records the profile favorites screen.
        launch("followed_publications", viewType = 7) {
            putExtra(BaseIssueListActivity.EXTRA_FOLLOW_PUBLICATIONS_FROM_PROFILE, true)
        }
        assertEquals(listOf("screen_profile_favorites"), screens(from))

        val publications = launch("latest", viewType = 1).get()
        waitUntil { publications.list.adapter!!.itemCount == 10 }
        from = AnalyticsTracker.analytics.events.size
        // A click on a view type 1 screen is tracked with publication_list as its source screen.
        publications.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("publication_list", AnalyticsTracker.analytics.events.drop(from).single().params["param_source_screen"])
    }

    /**
     * Sets the list id, the title "Latest" and the type "grid" that the expected analytics params
     * use. The caller can add extras, and setup() runs the activity to the resumed state.
     */
    private fun launch(list: String, viewType: Int = 0, extras: Intent.() -> Unit = {}): ActivityController<IssueListActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IssueListActivity::class.java)
            .putExtra("ISSUE_LIST_IDENTIFIER", list)
            .putExtra("LIST_TITLE", "Latest")
            .putExtra("LIST_TYPE", "grid")
            .putExtra("LIST_VIEW_TYPE_ID", viewType)
            .apply(extras)
        return Robolectric.buildActivity(IssueListActivity::class.java, intent).setup()
    }

    /**
     * getPresenter is not reachable from here, so reflection reads it to change the list id in the
     * middle of a test.
     */
    private fun presenterOf(activity: IssueListActivity) =
        IssueListActivity::class.java.getDeclaredMethod("getPresenter").apply { isAccessible = true }
            .invoke(activity) as BaseIssueListPresenter

    /**
     * Saves the state into a fresh Bundle and reads the page number that the screen stored under
     * ISSUE_LIST_PAGE.
     */
    private fun ActivityController<IssueListActivity>.savedPage() =
        Bundle().also { saveInstanceState(it) }.getInt("ISSUE_LIST_PAGE")

    private val Activity.list get() = requireViewById<RecyclerView>(R.id.recycler_view)

    private fun Activity.scrollToEnd() {
        // Scrolling far up and then far down leaves the list at its end from any offset, which the
        // tests use to trigger the next page.
        list.scrollBy(0, -100_000)
        list.scrollBy(0, 100_000)
    }

    private fun Activity.pullToRefresh() {
        // The listener is private, so it is read by reflection and called directly, as a user's
        // pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(requireViewById(R.id.swipe_refresh_layout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Height of the issue shimmer drawn in the shimmer view, 0 when it is not there. */
    private fun Activity.shimmerHeight(): Int {
        // Two frames let the shimmer compose and lay out before its size is read. find() is a
        // depth-first search for the first node with the shimmer tag.
        idle(2)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == ISSUES_SHIMMER_TAG) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // The ComposeView's first child is its root view, which exposes the semantics owner.
        val root = requireViewById<ComposeView>(R.id.shimmer_view).getChildAt(0) as ViewRootForTest
        return find(root.semanticsOwner.unmergedRootSemanticsNode)?.size?.height ?: 0
    }

    private fun Activity.errorTexts() = requireViewById<View>(R.id.error_view).visibleTexts()

    private fun Activity.snackbarText() =
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun Activity.visibleTexts() = window.decorView.visibleTexts()

    /**
     * Collects the texts of visible TextViews depth first. A group that is not visible hides the
     * texts of all its children.
     */
    private fun View.visibleTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
        else -> emptyList()
    }

    /**
     * Each step advances Compose by one frame and runs the main looper for 16 ms. It then sleeps
     * 10 ms of real time so that background threads can deliver answers.
     */
    private fun idle(frames: Int) = repeat(frames) {
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    private fun waitUntil(condition: () -> Boolean) {
        var tries = 0
        while (!condition()) {
            // At most 999 idle frames pass before it throws "timed out".
            check(++tries < 1000) { "timed out" }
            idle(1)
        }
    }
}
