/*
 * Records the profile section's support screen view and contact-us click through the injected
 * Analytics, as a named screen and a named event.
 */
package analytics

import javax.inject.Inject

/** The profile section's tracking, recorded through the app's [Analytics]. */
class ProfileAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackSupportScreen() = analytics.trackScreen(PROFILE_SECTION, SUPPORT_SCREEN)

    fun trackContactUsClick() = analytics.trackEvent(CONTACT_US_CLICK_EVENT)

    /**
     * Section, screen and event names are sent exactly as written here.
     */
    companion object {
        private const val PROFILE_SECTION = "Profile"
        private const val SUPPORT_SCREEN = "ScreenSupport"
        private const val CONTACT_US_CLICK_EVENT = "ClickContactUs"
    }
}
