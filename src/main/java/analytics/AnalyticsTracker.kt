package analytics

/**
 * Static entry to the app's analytics for screens that are not injected: the same shared
 * [Analytics] that the app's DI graph provides (AnalyticsModule).
 */
object AnalyticsTracker {
    val analytics = Analytics()

    fun putScreen(section: String, screen: String, params: Map<String, String> = emptyMap()) =
        analytics.trackScreen(section, screen, params)

    fun trackScreenView(section: String, screen: String) = analytics.trackScreen(section, screen)

    fun trackEvent(name: String, params: Map<String, String> = emptyMap()) =
        analytics.trackEvent(name, params)
}
