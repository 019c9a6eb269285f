package configuration

import javax.inject.Inject

/**
 * TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main.
 */
class AppConfigurationRepository @Inject constructor() {
    fun getReadingModes(): List<String> = listOf("pdf", "text")
    fun isPdfModeEnabled(): Boolean = true
    fun isTextModeEnabled(): Boolean = true
    fun isSavedArticlesEnabled(): Boolean = true
    fun isShareStoryEnabled(): Boolean = true
    fun getShareStoryBaseUrl(): String = ""
    fun isShareStoryLinkDisabled(): Boolean = false
    fun isAycrEnabled(): Boolean = false
}
