/*
 * Passes each reader setting the app changes to the running SDK through sdk(). This replaces the
 * value the SDK took from its configuration. A call made before initialize throws
 * IllegalStateException.
 */
package vf

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.getReadMode
import javax.inject.Inject

/** Hands the reader settings the app saves to the running reader SDK. */
class CalnovoSdkRepository @Inject constructor() {

    fun setAllowMobileDataDownloads(allow: Boolean) {
        CalnovoPro.sdk().allowMobileDataDownloads = allow
    }

    fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        CalnovoPro.sdk().defaultAutoDeleteMode = autoDeleteMode
    }

    fun setDefaultReaderMode(readMode: Int) {
        // The saved int is turned into a ReadMode by getReadMode before it is stored.
        CalnovoPro.sdk().defaultReaderMode = getReadMode(readMode)
    }

    fun showThumbnailNavigation(show: Boolean) {
        CalnovoPro.sdk().isThumbnailsNavigationEnabled = show
    }
}
