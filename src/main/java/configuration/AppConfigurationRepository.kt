package configuration

import javax.inject.Inject

/**
 * TEMPORARY stand-in (reader branch only) for the core helper's AppConfigurationRepository, with
 * only what ReaderConfigurationRepositoryImpl reads; dropped when core's class lands on main.
 */
class AppConfigurationRepository @Inject constructor() {
    fun getReadingModes(): List<String> = listOf("pdf", "text")
}
