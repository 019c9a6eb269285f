/*
 * appWith returns a new Application attached to the Robolectric application's context. Its
 * Resources answer getBoolean, getString and getStringArray from the given maps and defer to the
 * real resources for any id not listed.
 */
package com.calnovo.app.reader.data

import android.app.Application
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider

/** The running app with some configuration resources answered otherwise (AppConfigurationRepository reads them). */
fun appWith(
    bools: Map<Int, Boolean> = emptyMap(),
    strings: Map<Int, String> = emptyMap(),
    arrays: Map<Int, Array<String>> = emptyMap()
): Application {
    val base = ApplicationProvider.getApplicationContext<Application>()
    // The Resources share the base app's assets, metrics and configuration, so ids that are not
    // overridden resolve exactly as in the app.
    val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
        override fun getBoolean(id: Int) = bools[id] ?: super.getBoolean(id)
        override fun getString(id: Int) = strings[id] ?: super.getString(id)
        override fun getStringArray(id: Int) = arrays[id] ?: super.getStringArray(id)
    }
    return object : Application() {
        init {
            // Without a base context the bare Application could not reach preferences, the package
            // manager or any other context service.
            attachBaseContext(base)
        }

        override fun getResources() = resources
    }
}
