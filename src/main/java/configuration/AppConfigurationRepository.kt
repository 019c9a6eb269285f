package configuration

import android.app.Application
import com.audiencemedia.app7115.R
import javax.inject.Inject

/** The app's configuration, shipped with the app as resources (res/values/configuration.xml). */
class AppConfigurationRepository @Inject constructor(
    private val application: Application
) {
    private val resources get() = application.resources

    fun getPublisherName(): String = resources.getString(R.string.configuration_publisher_name)

    fun getTermsUrl(): String = resources.getString(R.string.terms_and_conditions_url)

    fun getPrivacyPolicyUrl(): String = resources.getString(R.string.custom_privacy_policy_url)

    fun isPaymentCountryCheckDisabled(): Boolean =
        resources.getBoolean(R.bool.configuration_payment_country_check_disabled)

    fun isExternalUrlEnabled(): Boolean = resources.getBoolean(R.bool.configuration_external_url_enabled)

    /** The reading modes offered ("pdf", "text"), the default first. */
    fun getReadingModes(): List<String> = resources.getStringArray(R.array.configuration_reading_modes).toList()

    fun isPdfModeEnabled(): Boolean = "pdf" in getReadingModes()

    fun isTextModeEnabled(): Boolean = "text" in getReadingModes()

    fun isSavedArticlesEnabled(): Boolean = resources.getBoolean(R.bool.configuration_saved_articles_enabled)

    fun isShareStoryEnabled(): Boolean = resources.getBoolean(R.bool.configuration_share_story_enabled)

    fun getShareStoryBaseUrl(): String = resources.getString(R.string.configuration_share_story_base_url)

    fun isShareStoryLinkDisabled(): Boolean = resources.getBoolean(R.bool.configuration_share_story_link_disabled)

    /** Whether the reader's convert box leads to the AYCR (all you can read) page rather than the metered paywall. */
    fun isAycrEnabled(): Boolean = resources.getBoolean(R.bool.configuration_aycr_enabled)
}
