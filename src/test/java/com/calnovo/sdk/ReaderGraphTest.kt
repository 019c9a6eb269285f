/*
 * Checks under Robolectric that the app's Hilt graph can build the reader SDK's objects and inject
 * the reader screens. The first test pulls every binding that ReaderSdkEntryPoint exposes. It also
 * checks that the configuration and engine bindings are the same instances the CalnovoPro
 * singleton holds. The second test launches each reader activity through an Intent and a full
 * lifecycle, then checks the fields Hilt should have injected.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.reader.di.ReaderSdkEntryPoint
import com.calnovo.sdk.reader.presentation.BaseReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderGraphTest {

    /**
     * This is the Application Robolectric created for the test run; EntryPoints.get resolves the
     * component from it.
     */
    private val application: Application = ApplicationProvider.getApplicationContext()

    // The Application started the reader (CalnovoPro.initialize) when the app started.
    @Test
    fun componentBuildsTheReaderGraphThroughItsFactories() {
        val graph = EntryPoints.get(application, ReaderSdkEntryPoint::class.java)
        // Each call runs the ReaderModule_*Factory / *_Factory chain below that object.
        listOf(
            graph.articleInteractor(), graph.articleReaderInteractor(), graph.bookmarkInteractor(),
            graph.coroutineDispatchers(), graph.downloaderInteractor(), graph.downloaderListenerInteractor(),
            graph.htmlReaderInteractor(), graph.issueDownloaderInteractor(), graph.languageIdentifierManager(),
            graph.notificationRepository(), graph.pdfReaderInteractor(), graph.readerCustomizationInteractor(),
            graph.sdkContentProvider(), graph.calnovoProPreferences()
        ).forEach { assertNotNull(it) }
        // assertSame, not assertEquals: the graph must hand out the very configuration object the
        // SDK holds, so a binding that built a second copy fails here.
        assertSame(CalnovoPro.sdk().configuration, graph.calnovoConfiguration())
        assertSame(CalnovoPro.sdk().engine, graph.downloaderEngine())
    }

    @Test
    fun readerActivitiesStartedByIntentGetEveryMember() {
        val html = start(HtmlReaderActivity::class.java)
        assertBaseMembers(html)
        assertNotNull(html.articleAnalytics)
        assertTrue(html.mainPresenter is HtmlReaderPresenter)
        assertBaseMembers(start(PdfReaderActivity::class.java))
        val webView = start(WebViewReaderActivity::class.java)
        // Unlike the other two activities, this one is not passed to assertBaseMembers; only its
        // view-model factory is checked.
        assertTrue(webView.defaultViewModelProviderFactory is HiltViewModelFactory)
    }

    /**
     * setup() drives the activity through create, start and resume, so Hilt's injection in
     * onCreate has already run when get() returns it.
     */
    private fun <T : android.app.Activity> start(activity: Class<T>): T =
        Robolectric.buildActivity(activity, Intent(application, activity)).setup().get()

    private fun assertBaseMembers(activity: BaseReaderActivity) {
        assertNotNull(activity.eventManager)
        assertNotNull(activity.readerAnalytics)
        assertNotNull(activity.userRepository)
        // An activity gets HiltViewModelFactory as its default factory only when Hilt generates
        // its base class, so this shows the activity is a Hilt entry point.
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
    }
}
