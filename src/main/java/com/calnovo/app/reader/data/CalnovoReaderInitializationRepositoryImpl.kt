/*
 * Sets up the Calnovo reader SDK for the app. It assembles a lazily created configuration builder
 * from stored reader preferences, app configuration and display settings, then builds it and
 * initializes the SDK with API credentials read from resources. The builder also wires SDK
 * callbacks back into the app: conversion boxes, paywall buttons and metered paywall banners
 * launch app activities from the application context and record a click analytics event.
 * initializeReader must run before setThankYouCallbackAction, because both use the SDK instance.
 * Trackers passed to addAnalyticTracker go onto the same builder that initializeReader builds.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import ch.nonNullString
import com.audiencemedia.app7115.R
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesListener
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.domain.interactor.SharingRepositoryInteractor
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.token.data.TokenManager
import com.calnovo.token.data.TokenListener
import model.IssueView
import interactor.DisplayPreferencesInteractor
import qb.Router
import ri.TokenCallbackProvider
import tg.ConvertBoxResolver
import tg.ConvertBoxResult
import configuration.AppConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import vf.ReaderInitializationRepository
import repository.ResourcesRepository
import analytics.AnalyticsTracker
import usermanager.UserManagerRepository
import xc.Tracker
import javax.inject.Inject
import com.calnovo.sdk.R as SdkR

class CalnovoReaderInitializationRepositoryImpl @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val configurationRepository: AppConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepositoryInteractor: SharingRepositoryInteractor,
    private val articleSwipeListener: ArticlesSwipeLoadMoreManager,
    private val savedArticlesListener: SavedArticlesListener,
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val tokenCallback: TokenCallbackProvider<TokenListener>
) : ReaderInitializationRepository {

    companion object {
        /**
         * Extra key under which each HomeActivity intent built here carries the menu item id of
         * the tab to show: menu_read for the library, menu_profile for the profile.
         */
        private const val TAB_MENU_ID_EXTRA = "TAB_MENU_ID_EXTRA"
    }

    /**
     * The builder is created on first access, so the cellular, thumbnail, reading mode and
     * auto-delete values are read from ReaderConfigurationRepository once, at that moment. Later
     * changes reach the running SDK through that repository's save methods, not through this
     * builder. addAnalyticTracker and initializeReader share this one builder instance.
     */
    override val readerConfiguration: CalnovoConfiguration.Builder by lazy {
        CalnovoConfiguration.Builder(application)
            .enableBookmark(true)
            .enableNotifications(true)
            .enableTTS(true)
            .allowMobileDataDownloads(readerConfigurationRepository.canDownloadUsingCellular())
            .enableThumbnailsNavigation(readerConfigurationRepository.shouldEnableThumbnailNavigation())
            .setDefaultReaderMode(readerConfigurationRepository.getDefaultReadingModeForReaderSDK())
            .setDefaultThemeProvider {
                // This lambda runs whenever the SDK asks for a theme, so it re-reads the display
                // preference each time rather than fixing it when the builder is made.
                when (displayPreferencesInteractor.getDisplayOptions()) {
                    // Follows the device night mode setting
                    DisplayThemeOptions.SYSTEM -> {
                        // Masking uiMode keeps only the night bits. With the device in night mode
                        // the masked value equals UI_MODE_NIGHT_YES and the reader gets DARK; an
                        // unset or "no" night value gives LIGHT.
                        when (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> ReaderTheme.DARK
                            else -> ReaderTheme.LIGHT
                        }
                    }
                    DisplayThemeOptions.LIGHT -> ReaderTheme.LIGHT
                    DisplayThemeOptions.DARK -> ReaderTheme.DARK
                }
            }
            .setDefaultAutoDeleteMode(readerConfigurationRepository.getAutoDeleteMode())
            .enablePdfMode(configurationRepository.isPdfModeEnabled())
            .enableTextMode(configurationRepository.isTextModeEnabled())
            .enableShareStoryLink(getShareArticleListener())
            .enableConversionBoxAction { _, publication, openReader ->
                startMagazineProfileFromConvertBox(publication.issueId, publication.publicationId, openReader)
                // The click is recorded after the magazine profile is launched. openReader goes
                // both to the profile intent and to the analytics event, where true sets the
                // destination screen to the issue reader and false sets it to the issue profile.
                // isPaywall is false on this path, and the featured flag comes from the
                // publication.
                trackClickCTAArticleReader(
                    publication.publicationId, publication.issueId, publication.id, publication.uniqueStoryId, publication.title,
                    publication.publicationName, resourcesRepository.getString(R.string.an_screen_article_reader), openReader, false,
                    publication.isFeaturedArticle
                )
            }
            .enablePaywallConversionButtonAction { _, article ->
                startMagazineProfileFromConvertBox(article.issueId, article.publicationId, false)
                // The paywall button always passes openReader false and is tracked with isPaywall
                // true and featured false, so its event always names the issue profile as the
                // destination.
                trackClickCTAArticleReader(
                    article.publicationId, article.issueId, article.id, article.uniqueStoryId, article.title,
                    article.publicationName, resourcesRepository.getString(R.string.an_screen_article_reader), false, true,
                    false
                )
            }
            .enableMeteredPaywallBannerAction { _, publicationId, issueId ->
                if (!userManagerRepository.isUserLogged()) {
                    // Guests go to the welcome authentication screen; only logged users reach the
                    // convert box resolution below.
                    startAuthPage()
                } else {
                    // Logged users are sent to the page matching the configured convert box type
                    when (ConvertBoxResolver().resolve(configurationRepository)) {
                        is ConvertBoxResult.MeteredPaywall -> {
                            startMagazineProfileFromMeteredPaywallConvertBox(issueId, publicationId)
                        }
                        is ConvertBoxResult.Aycr -> {
                            startAycrSubscriptionPage(issueId, publicationId)
                        }
                    }
                }
            }
            .setArticleSwipeListener(articleSwipeListener)
            .apply {
                // The saved articles listener is registered only when the feature is enabled in
                // the app configuration; otherwise this builder gets no saved article listener.
                if (configurationRepository.isSavedArticlesEnabled()) {
                    setSavedArticleListener(savedArticlesListener)
                }
            }
    }

    /**
     * Each call creates a new Intent, so every engine setter in initializeReader receives its own
     * Intent object.
     */
    private fun getLibraryIntent() = Intent(application, HomeActivity::class.java).also { it.putExtra(TAB_MENU_ID_EXTRA, R.id.menu_read) }

    private fun getProfileIntent() = Intent(application, HomeActivity::class.java).also { it.putExtra(TAB_MENU_ID_EXTRA, R.id.menu_profile) }

    /**
     * Picks the share listener from three configuration values. Sharing enabled with a non-empty
     * base URL and links not disabled gives the link share listener. Sharing enabled with an empty
     * base URL gives the default share listener. Sharing enabled with a base URL but links
     * disabled, or sharing turned off, gives null, which is then what enableShareStoryLink
     * receives.
     */
    private fun getShareArticleListener() = when {
        configurationRepository.isShareStoryEnabled() && configurationRepository.getShareStoryBaseUrl().isNotEmpty() &&
            !configurationRepository.isShareStoryLinkDisabled() ->
            sharingRepositoryInteractor.getSharingRepository().getLinkShareListener()
        configurationRepository.isShareStoryEnabled() && configurationRepository.getShareStoryBaseUrl().isEmpty() ->
            sharingRepositoryInteractor.getSharingRepository().getDefaultShareListener()
        else -> null
    }

    /**
     * Arguments are positional, so their order (client id, client secret, newsstand id,
     * application id, project id, host) must match the CalnovoApiConfiguration constructor. The
     * newsstand id comes from the user manager and the rest come from resources.
     */
    private fun getCalnovoApiConfiguration(): CalnovoApiConfiguration =
        CalnovoApiConfiguration(
            nonNullString(resourcesRepository.getString(R.string.zenith_client_id)),
            nonNullString(resourcesRepository.getString(R.string.zenith_client_secret)),
            userManagerRepository.getNewsstandId(),
            resourcesRepository.getInt(R.integer.zenith_application_id),
            resourcesRepository.getInt(R.integer.zenith_project_id),
            resourcesRepository.getString(R.string.zenith_host)
        )

    /**
     * Accessing the lazy builder creates it if needed, so calling this first also fixes the
     * preference values the builder reads at that moment.
     */
    override fun addAnalyticTracker(tracker: Tracker) {
        readerConfiguration.addTracker(tracker)
    }

    /**
     * CalnovoPro.initialize must run before any CalnovoPro.sdk() call below.
     */
    override fun initializeReader() {
        val apiConfiguration = getCalnovoApiConfiguration()
        // Building here forces the lazy builder into existence if nothing else has, then hands the
        // result to initialize together with the API configuration and the router.
        val configuration = readerConfiguration.build()
        CalnovoPro.initialize(application, apiConfiguration, configuration, Router.get())
        // Download notifications for completed, failed, in-progress and no-internet-paused
        // downloads lead to the library tab. Only the pause for mobile data leads to the profile
        // tab instead.
        CalnovoPro.sdk().engine.setDownloadCompletedPendingIntent(getLibraryIntent())
        CalnovoPro.sdk().engine.setDownloadErrorPendingIntent(getLibraryIntent())
        CalnovoPro.sdk().engine.setDownloadProgressPendingIntent(getLibraryIntent())
        CalnovoPro.sdk().engine.setDownloadPausedMobileDataPendingIntent(getProfileIntent())
        CalnovoPro.sdk().engine.setDownloadPausedNoInternetPendingIntent(getLibraryIntent())
        // Token setup comes after SDK initialization. The callback comes from the injected
        // provider and the tracking id from resources.
        TokenManager.setTokenCallback(tokenCallback.get())
        TokenManager.setTrackingId(nonNullString(resourcesRepository.getString(R.string.tracking_id)))
    }

    /**
     * Uses the SDK instance, so it depends on initializeReader having run. The thank-you button
     * uses the archive_this_issue label and the archived_successfully message, and it forwards
     * each IssueViewIdentifier it reports to the given action.
     */
    override fun setThankYouCallbackAction(action: (CalnovoProPreferences.IssueViewIdentifier) -> Unit) {
        CalnovoPro.sdk().preferences.setThankYouForReadingButtonAction(
            R.string.archive_this_issue,
            { action(it) },
            R.string.archived_successfully
        )
    }

    private fun startAuthPage() {
        AuthenticationActivity.getCallingIntentWelcome(
            context = application,
            sourceScreen = resourcesRepository.getString(SdkR.string.zsdk_an_value_sourcescreen_article_counter_cta)
        ).apply {
            // Starting an activity from the application context instead of an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. Assigning flags here replaces any flags the intent already
            // had, whereas the other launchers add to the existing flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { application.startActivity(it) }
    }

    private fun startAycrSubscriptionPage(issueId: Int, publicationId: Int) {
        AycrStartReadingActivity.getCallingIntent(
            application,
            issueId,
            publicationId
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            application.startActivity(it)
        }
    }

    /**
     * Shared by the conversion box and the paywall button. openReader is forwarded to the profile
     * intent unchanged; the paywall path always passes false.
     */
    private fun startMagazineProfileFromConvertBox(issueId: Int, publicationId: Int, openReader: Boolean) {
        val issueProfileData = IssueView(issueId, publicationId)
        MagazineProfileActivity.getCallingIntent(
            application,
            issueProfileData,
            openReader = openReader
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { application.startActivity(it) }
    }

    /**
     * Unlike the convert box launcher, this passes the article counter CTA source screen instead
     * of openReader. That is the same source screen startAuthPage uses for guests.
     */
    private fun startMagazineProfileFromMeteredPaywallConvertBox(issueId: Int, publicationId: Int) {
        val issueProfileData = IssueView(issueId, publicationId)
        MagazineProfileActivity.getCallingIntent(
            application,
            issueProfileData,
            sourceScreen = resourcesRepository.getString(SdkR.string.zsdk_an_value_sourcescreen_article_counter_cta)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { application.startActivity(it) }
    }

    /**
     * Builds a flat string map for the click CTA event, with keys taken from SDK and app string
     * resources. Numbers and booleans are stored in their toString form; for example,
     * publicationId 42 becomes "42" and isPaywall true becomes "true".
     */
    private fun trackClickCTAArticleReader(
        publicationId: Int, issueId: Int, articleId: Int, uniqueStoryId: String, articleName: String,
        publicationName: String, sourceScreen: String, openReader: Boolean, isPaywall: Boolean, isFeatureArticle: Boolean
    ) {
        val analyticsData: MutableMap<String, String> = HashMap()
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_publication_id)] = publicationId.toString()
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_issue_id)] = issueId.toString()
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_article_id)] = articleId.toString()
        analyticsData[resourcesRepository.getString(R.string.an_param_unique_story_id)] = uniqueStoryId
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_article_name)] = articleName
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_publication_name)] = publicationName
        analyticsData[resourcesRepository.getString(SdkR.string.an_param_source_screen)] = sourceScreen
        if (openReader) {
            analyticsData[resourcesRepository.getString(R.string.an_param_dest_screen)] = resourcesRepository.getString(R.string.an_screen_issue_reader)
        } else {
            analyticsData[resourcesRepository.getString(R.string.an_param_dest_screen)] = resourcesRepository.getString(R.string.an_screen_issue_profile)
        }
        analyticsData[resourcesRepository.getString(R.string.an_param_paywall)] = isPaywall.toString()
        analyticsData[resourcesRepository.getString(R.string.an_param_featured_article)] = isFeatureArticle.toString()
        // The event is sent to the static AnalyticsTracker under the click CTA event name; nothing
        // here passes it to the builder's trackers.
        AnalyticsTracker.trackEvent(resourcesRepository.getString(R.string.an_click_cta), analyticsData)
    }
}
