/*
 * Checks the support screen's rows and its view model. The first test hosts SupportFragment and
 * clicks each row, taking the started intent from the shadow application. The web-view pages must
 * get a URL and a title, the help and contact rows must start SDK activities with extras from
 * resources, and offline the help row starts nothing and shows the network error. The second test
 * builds SupportViewModel by hand through viewModel(), over resources whose values can be swapped
 * per call, so each contact-us branch and the external-URL switch can be driven without the
 * fragment.
 */
package com.calnovo.app.profile

import analytics.Analytics
import analytics.ProfileAnalytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper
import com.calnovo.app.profile.support.presentation.SupportFragment
import com.calnovo.app.profile.support.presentation.SupportViewModel
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity
import com.zendesk.sdk.support.SupportActivity
import configuration.AppConfigurationRepository
import interactor.ProfileInteractor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import repository.ResourcesRepository

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {

    @get:Rule
    val compose = createAndroidComposeRule<ProfileHostActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Clearing the active network makes the connectivity manager report no connection, which the
     * offline checks below rely on.
     */
    private fun goOffline() =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /** Waits for the background task and the main thread's work that follows it. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * Clicks the row with the given text and waits until an activity start is queued. It then
     * takes that start off the queue, so the next call sees only its own start.
     */
    private fun clickAndGetStarted(id: Int): Intent {
        compose.onNodeWithText(app.getString(id)).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachRowOpensItsPage() {
        compose.runOnUiThread {
            compose.activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SupportFragment()).commitNow()
        }

        val howTo = clickAndGetStarted(R.string.profile_support_howtonavigate)
        assertEquals(WebViewActivity::class.java.name, howTo.component?.className)
        assertEquals(app.getString(R.string.how_to_navigate_url), howTo.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals(app.getString(R.string.profile_support_howtonavigate), howTo.getStringExtra(WebViewActivity.EXTRA_TITLE))

        val external = clickAndGetStarted(R.string.external_url_title)
        assertEquals(app.getString(R.string.external_url), external.getStringExtra(WebViewActivity.EXTRA_URL))

        val help = clickAndGetStarted(R.string.profile_support_faq)
        assertEquals(SupportActivity::class.java.name, help.component?.className)
        // The help row passes two category ids, the contact-us flag, the help URL from resources,
        // and device info that includes the app version.
        assertArrayEquals(longArrayOf(1001, 1002), help.getLongArrayExtra("category_ids"))
        assertTrue(help.getBooleanExtra("show_contact_us", false))
        assertEquals(app.getString(R.string.zendesk_url), help.getStringExtra("zendesk_url"))
        assertTrue(help.getStringExtra("additional_info")!!.contains("app_version: "))

        val contact = clickAndGetStarted(R.string.profile_support_contactus)
        assertEquals(ContactZendeskActivity::class.java.name, contact.component?.className)
        assertEquals(app.getString(R.string.zendesk_application_id), contact.getStringExtra("application_id"))
        assertEquals(app.getString(R.string.application_name), contact.getStringExtra("request_subject"))

        // Offline, the help row shows the network error text. nextStartedActivity is null because
        // every earlier start was already taken off the queue.
        goOffline()
        compose.onNodeWithText(app.getString(R.string.profile_support_faq)).performClick()
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.network_error))).fetchSemanticsNodes().isNotEmpty() }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The view model as the app builds it, over resources where [values] replace the app's. */
    private fun viewModel(values: Map<Int, Any>, analytics: Analytics, host: Activity): SupportViewModel {
        val real = app
        // Only getBoolean and getString are overridden. A value of the matching type in values
        // wins, and any other key falls back to the app's own resources.
        val resources = object : Resources(real.assets, real.resources.displayMetrics, real.resources.configuration) {
            override fun getBoolean(id: Int) = values[id] as? Boolean ?: super.getBoolean(id)
            override fun getString(id: Int) = values[id] as? String ?: super.getString(id)
        }
        // A bare Application attached to the real context but returning the overriding resources,
        // so every collaborator built from it reads the swapped values.
        val application = object : Application() {
            init { attachBaseContext(real) }
            override fun getResources() = resources
        }
        // The dispatcher is told that the host is resumed before any navigator is built on it.
        val dispatcher = NavigationDispatcher().apply { onActivityResumed(host) }
        val webViewNavigator = WebViewNavigator(application, dispatcher)
        val mapper = DeviceMetadataMapper()
        // io() returns Unconfined, so work sent there runs at once on the calling thread, and
        // results can be asserted right after each click.
        return SupportViewModel(
            application, AppConfigurationRepository(application), ResourcesRepository(application),
            ProfileAnalytics(analytics), ProfileInteractor(application, ResourcesRepository(application)),
            ProfileNavigator(webViewNavigator), webViewNavigator, ExternalLinksNavigator(application, dispatcher),
            ZendeskNavigator(application, dispatcher, mapper), mapper,
            object : CoroutineDispatchers() { override fun io() = Dispatchers.Unconfined }
        )
    }

    @Test
    fun contactUsAndExternalUrlFollowResourcesAndConfiguration() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val analytics = Analytics()
        // With contact-us turned off and a contact URL set, the click opens the web form with the
        // app version, OS version and device appended as query parameters.
        val webForm = mapOf(R.bool.zendesk_show_contact_us to false, R.string.contact_us_url to "http://127.0.0.1:8089/contact")
        viewModel(webForm, analytics, host).onContactUsClick()
        val form = shadowOf(app).nextStartedActivity
        assertEquals(app.getString(R.string.contact_us_item), form.getStringExtra(WebViewActivity.EXTRA_TITLE))
        val url = form.getStringExtra(WebViewActivity.EXTRA_URL)!!
        assertTrue(url, url.matches(Regex("""http://127\.0\.0\.1:8089/contact\?app_version=[^&]*&os_version=Android%20[^&]+&device=.+""")))
        assertEquals("ClickContactUs", analytics.events.last().name)

        // With the flag off and no URL override, contact-us falls back to an email to the support
        // address, with device info in the body.
        viewModel(mapOf(R.bool.zendesk_show_contact_us to false), analytics, host).onContactUsClick()
        val email = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(app.getString(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("os_version: Android"))

        // Offline, contact-us starts nothing and posts the network error to the view model's
        // snackbar state.
        goOffline()
        val offline = viewModel(emptyMap(), analytics, host)
        offline.onContactUsClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.network_error), offline.snackbarState.currentSnackbarData?.message)
        // Three view models were built, and each one recorded ScreenSupport. ClickContactUs
        // appears only after the first one, the web-form click.
        assertEquals(listOf("ScreenSupport", "ClickContactUs", "ScreenSupport", "ScreenSupport"), analytics.events.map { it.name })

        // The external URL row is on with the app's resources, and off when
        // configuration_external_url_enabled is replaced with false.
        assertTrue(offline.hasExternalUrl())
        assertFalse(viewModel(mapOf(R.bool.configuration_external_url_enabled to false), analytics, host).hasExternalUrl())
    }
}
