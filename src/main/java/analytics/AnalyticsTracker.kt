package analytics

/** TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main. */
object AnalyticsTracker {
    fun trackEvent(name: String, params: Map<String, String> = emptyMap()) = Unit
}
