package analytics

import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions

/**
 * The app's analytics. No analytics SDK ships with the app: every tracked event is recorded in
 * memory, in the order it was tracked, and can be read back through [events].
 *
 * Lives in the reader SDK's source root because the SDK's ReaderAnalytics takes it; the app
 * provides the one shared instance (analytics.AnalyticsModule).
 */
open class Analytics {

    /** One tracked event: its category (or screen section), its name and its values. */
    data class Event(
        val category: String,
        val name: String,
        val params: Map<String, String> = emptyMap()
    )

    private val recorded = mutableListOf<Event>()

    val events: List<Event>
        get() = synchronized(recorded) { recorded.toList() }

    open fun track(category: String, event: String, params: Map<String, String> = emptyMap()) {
        synchronized(recorded) { recorded += Event(category, event, params.toMap()) }
    }

    fun trackScreen(section: String, screen: String, params: Map<String, String> = emptyMap()) =
        track(SCREEN_CATEGORY, screen, params + (SECTION_PARAM to section))

    fun trackEvent(name: String, params: Map<String, String> = emptyMap()) =
        track(EVENT_CATEGORY, name, params)

    fun trackDisplayPreferencesScreen() = trackScreen(PROFILE_SECTION, DISPLAY_PREFERENCES_SCREEN)

    fun trackDisplayThemeChange(displayThemeOptions: DisplayThemeOptions) =
        track(PROFILE_SECTION, DISPLAY_THEME_CHANGE_EVENT, mapOf(THEME_PARAM to displayThemeOptions.name))

    companion object {
        const val SCREEN_CATEGORY = "Screen"
        const val EVENT_CATEGORY = "Event"
        const val SECTION_PARAM = "section"
        private const val PROFILE_SECTION = "Profile"
        private const val DISPLAY_PREFERENCES_SCREEN = "ScreenDisplayPreferences"
        private const val DISPLAY_THEME_CHANGE_EVENT = "ChangeDisplayTheme"
        private const val THEME_PARAM = "theme"
    }
}
