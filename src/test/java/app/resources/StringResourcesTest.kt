/*
 * Checks that each StringResources constant is the same number as the matching R.string id and
 * resolves to the same text in the running CalnovoApplication.
 */
package app.resources

import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import com.calnovo.app.CalnovoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringResourcesTest {

    @Test
    fun stringIdsResolveToTheAppStringsAtTheSameNumbers() {
        val app = ApplicationProvider.getApplicationContext<CalnovoApplication>()
        val pairs = mapOf(
            StringResources.retry to R.string.retry,
            StringResources.tracking_id to R.string.tracking_id,
            StringResources.zenith_host to R.string.zenith_host,
            StringResources.an_more to R.string.an_more,
            StringResources.external_url_title to R.string.external_url_title,
        )
        // Three checks per pair: the ids are equal, the texts are equal, and the constant's entry
        // name looks up to the constant again, so it names a string resource of the app's package.
        pairs.forEach { (fixed, linked) ->
            assertEquals(fixed, linked)
            assertEquals(app.getString(linked), app.getString(fixed))
            assertEquals(fixed, app.resources.getIdentifier(app.resources.getResourceEntryName(fixed), "string", app.packageName))
        }
    }
}
