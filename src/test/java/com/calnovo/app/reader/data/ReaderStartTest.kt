/*
 * Checks that the app's own start has already initialized the CalnovoPro reader with its
 * configuration, download intents and TokenManager values. It then invokes the configured actions
 * and inspects what they caused: the intents they start, popped from Robolectric's
 * started-activity queue, and the last event recorded by AnalyticsTracker. configurationFor builds
 * a configuration from an app whose resources appWith overrides, so that each resource-driven
 * choice can be checked. The tests share the SDK singleton and the stored user, so signIn changes
 * which branch the later paywall calls take.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import com.audiencemedia.app7115.R
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.domain.interactor.SharingRepository
import com.calnovo.app.issue.main.domain.interactor.SharingRepositoryInteractor
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences.IssueViewIdentifier
import com.calnovo.sdk.article.domain.Article
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenListener
import com.calnovo.token.data.TokenManager
import configuration.AppConfigurationRepository
import interactor.DisplayPreferencesInteractor
import model.IssueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.ResourcesRepository
import ri.TokenCallbackProvider
import usermanager.UserManagerRepository
import usermodel.User
import userstore.UserRepository
import com.calnovo.sdk.R as SdkR

@RunWith(RobolectricTestRunner::class)
class ReaderStartTest {

    /**
     * This is the application Robolectric created for the test, so its start-up has already run
     * before any test body reads CalnovoPro.sdk().
     */
    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * Issue 2 and publication 3 come back below as IssueView(2, 3) and as publication id "3";
     * "story-7" comes back as the unique story id.
     */
    private val article = Article(7, 2, 3, "story-7", "Title", "Magazine", true)

    /**
     * This pops the oldest intent started from the application, so each call consumes one start.
     */
    private fun nextStarted(): Intent = shadowOf(application).nextStartedActivity

    /** Targets [activity], an activity the app declares, so the intent can be started. */
    private fun Intent.opens(activity: Class<*>) {
        // The !! requires an explicit intent that names its target class.
        assertEquals(activity.name, component!!.className)
        // A non-null resolve means the manifest declares the activity, so a real start would not
        // fail.
        assertNotNull(application.packageManager.resolveActivity(this, 0))
    }

    /**
     * Storing a user makes the app treat the reader as signed in, which switches the metered
     * paywall from sign-in to the magazine profile.
     */
    private fun signIn() = UserRepository(application).saveUser(User(1, "reader@example.com"))

    /** The reader configuration a start with [app]'s configuration builds. */
    private fun configurationFor(app: Application): CalnovoConfiguration {
        // The file "p" is a separate preferences file, so settings that other tests save in the
        // default file do not affect this configuration.
        val settings = ReaderConfigurationRepositoryImpl(
            AppConfigurationRepository(app), app.getSharedPreferences("p", Context.MODE_PRIVATE), vf.CalnovoSdkRepository()
        )
        // The builder is read and built directly. Its listeners and actions therefore reflect
        // app's resource overrides rather than the configuration installed at start.
        return CalnovoReaderInitializationRepositoryImpl(
            app, UserManagerRepository(app, UserRepository(app)), settings, AppConfigurationRepository(app),
            ResourcesRepository(app), SharingRepositoryInteractor(), ArticlesSwipeLoadMoreManager(), SavedArticlesListener(),
            DisplayPreferencesInteractor(app), TokenCallbackProvider { object : TokenListener {} }
        ).readerConfiguration.build()
    }

    @Test
    fun appStartInitializesTheReaderAndItsActionsOpenScreensAndTrack() {
        val sdk = CalnovoPro.sdk()
        // These are the local API credentials and endpoint that the test build's configuration
        // supplies.
        assertEquals(CalnovoApiConfiguration("local-client", "local-secret", 1, 1, 1, "http://127.0.0.1:8089/"), sdk.apiConfiguration)
        val configuration = sdk.configuration
        assertTrue(configuration.isBookmarkEnabled && configuration.isNotificationsEnabled && configuration.isTTSEnabled)
        assertTrue(configuration.isPdfModeEnabled && configuration.isTextModeEnabled && configuration.isThumbnailsNavigationEnabled)
        assertEquals(false, configuration.allowMobileDataDownloads)
        assertEquals(ReadMode.PDF, configuration.defaultReaderMode)
        assertEquals(AutoDeleteMode.NEVER, configuration.defaultAutoDeleteMode)
        assertSame(SharingRepository.LinkShareListener, configuration.shareStoryListener)
        assertNotNull(configuration.articleSwipeListener)
        assertNotNull(configuration.savedArticleListener)
        // Reading the extra with a default of 0 makes the check fail when the extra is missing,
        // since no menu id is 0.
        sdk.engine.downloadCompletedIntent!!.run {
            opens(HomeActivity::class.java)
            assertEquals(R.id.menu_read, getIntExtra("TAB_MENU_ID_EXTRA", 0))
        }
        sdk.engine.downloadPausedMobileDataIntent!!.run {
            opens(HomeActivity::class.java)
            assertEquals(R.id.menu_profile, getIntExtra("TAB_MENU_ID_EXTRA", 0))
        }
        // Start-up must have installed a token callback and copied the tracking id into
        // TokenManager.
        assertNotNull(TokenManager.tokenCallback)
        assertEquals("local-tracking", TokenManager.trackingId)

        // Convert box: the magazine profile, opening the reader as asked; the click is tracked.
        configuration.conversionBoxAction!!(application, article, true)
        nextStarted().run {
            opens(MagazineProfileActivity::class.java)
            assertEquals(IssueView(2, 3), getParcelableExtra<IssueView>(MagazineProfileActivity.EXTRA_ISSUE_VIEW))
            assertTrue(getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, false))
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context, and the action was given the application.
            assertTrue(flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        // This resolves string ids, so the event's name and keys are compared as text.
        val s = { id: Int -> application.getString(id) }
        AnalyticsTracker.analytics.events.last().run {
            assertEquals(s(R.string.an_click_cta), name)
            assertEquals(s(R.string.an_screen_issue_reader), params[s(R.string.an_param_dest_screen)])
            assertEquals("false", params[s(R.string.an_param_paywall)])
            assertEquals("true", params[s(R.string.an_param_featured_article)])
            assertEquals("story-7", params[s(R.string.an_param_unique_story_id)])
            assertEquals("3", params[s(SdkR.string.an_param_publication_id)])
        }

        // Paywall button: the magazine profile without the reader, tracked as paywall.
        configuration.paywallConversionButtonAction!!(application, article)
        // The default of true makes this pass only when the extra is present and false.
        assertEquals(false, nextStarted().getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, true))
        AnalyticsTracker.analytics.events.last().params.run {
            assertEquals(s(R.string.an_screen_issue_profile), get(s(R.string.an_param_dest_screen)))
            assertEquals("true", get(s(R.string.an_param_paywall)))
            assertEquals("false", get(s(R.string.an_param_featured_article)))
        }

        // Metered paywall: sign-in for an anonymous user, the magazine profile for a signed-in one.
        val counterCta = s(R.string.zsdk_an_value_sourcescreen_article_counter_cta)
        // The arguments are publication 3 and issue 2, as the AYCR extras below confirm, and they
        // come back as IssueView(2, 3). With no stored user, this call opens sign-in.
        configuration.meteredPaywallBannerAction!!(application, 3, 2)
        nextStarted().run {
            opens(AuthenticationActivity::class.java)
            // The flags are compared exactly, so no flag other than NEW_TASK may be set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, flags)
            assertEquals(counterCta, getStringExtra(AuthenticationActivity.EXTRA_SOURCE_SCREEN))
        }
        signIn()
        configuration.meteredPaywallBannerAction!!(application, 3, 2)
        nextStarted().run {
            opens(MagazineProfileActivity::class.java)
            assertEquals(IssueView(2, 3), getParcelableExtra<IssueView>(MagazineProfileActivity.EXTRA_ISSUE_VIEW))
            assertEquals(counterCta, getStringExtra(MagazineProfileActivity.EXTRA_SOURCE_SCREEN))
        }

        // The thank-you action is handed to the reader with its label and message.
        var archived: IssueViewIdentifier? = null
        (application as CalnovoApplication).readerInitializationRepository.setThankYouCallbackAction { archived = it }
        // Invoking the button action here must reach the callback that was just set, which records
        // the identifier in archived.
        sdk.preferences.run {
            assertEquals(R.string.archive_this_issue, thankYouButtonLabelRes)
            assertEquals(R.string.archived_successfully, thankYouMessageRes)
            thankYouButtonAction!!(IssueViewIdentifier(2, 3))
        }
        assertEquals(IssueViewIdentifier(2, 3), archived)
    }

    @Test
    fun themeFollowsTheDisplayChoiceAndTheDeviceNightMode() {
        // The provider is called after each change, so it reads the current display option each
        // time rather than a value captured at start.
        val theme = CalnovoPro.sdk().configuration.defaultThemeProvider!!
        val display = DisplayPreferencesInteractor(application)
        display.setDisplayOptions(DisplayThemeOptions.DARK)
        assertEquals(ReaderTheme.DARK, theme())
        display.setDisplayOptions(DisplayThemeOptions.LIGHT)
        assertEquals(ReaderTheme.LIGHT, theme())
        display.setDisplayOptions(DisplayThemeOptions.SYSTEM)
        // Changing the qualifiers changes the configuration's night mode, which is what the SYSTEM
        // option follows.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(ReaderTheme.DARK, theme())
        RuntimeEnvironment.setQualifiers("+notnight")
        assertEquals(ReaderTheme.LIGHT, theme())
    }

    @Test
    fun configurationChoosesShareListenerSavedArticlesAndConvertBoxPage() {
        // An empty share base URL falls back from LinkShareListener to DefaultShareListener.
        assertSame(
            SharingRepository.DefaultShareListener,
            configurationFor(appWith(strings = mapOf(R.string.configuration_share_story_base_url to ""))).shareStoryListener
        )
        // When the share link is disabled, or sharing is disabled altogether, no share listener is
        // set.
        assertNull(configurationFor(appWith(bools = mapOf(R.bool.configuration_share_story_link_disabled to true))).shareStoryListener)
        assertNull(configurationFor(appWith(bools = mapOf(R.bool.configuration_share_story_enabled to false))).shareStoryListener)
        assertNull(configurationFor(appWith(bools = mapOf(R.bool.configuration_saved_articles_enabled to false))).savedArticleListener)

        // Signing in first takes the metered paywall past the sign-in branch, so the AYCR flag
        // alone decides the destination.
        signIn()
        val aycr = appWith(bools = mapOf(R.bool.configuration_aycr_enabled to true))
        configurationFor(aycr).meteredPaywallBannerAction!!(aycr, 3, 2)
        nextStarted().run {
            opens(AycrStartReadingActivity::class.java)
            assertEquals(2, getIntExtra(AycrStartReadingActivity.EXTRA_ISSUE_ID, 0))
            assertEquals(3, getIntExtra(AycrStartReadingActivity.EXTRA_PUBLICATION_ID, 0))
        }
    }
}
