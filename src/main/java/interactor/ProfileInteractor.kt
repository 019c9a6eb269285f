/*
 * Gathers what the profile screens show about this install: app version, OS release and API level,
 * device maker and model, whether a network is connected, and whether a contact URL string is set.
 */
package interactor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.audiencemedia.app7115.R
import com.calnovo.app.profile.support.domain.DeviceMetadata
import javax.inject.Inject
import repository.ResourcesRepository

class ProfileInteractor @Inject constructor(
    private val application: Application,
    private val resources: ResourcesRepository
) {
    /**
     * A null versionName becomes an empty string, and osVersion puts the SDK_INT level in
     * parentheses after the release name.
     */
    fun getDeviceMetadata() = DeviceMetadata(
        appVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty(),
        osVersion = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})",
        device = "${Build.MANUFACTURER} ${Build.MODEL}"
    )

    @Suppress("DEPRECATION")
    fun isConnectedToInternet(): Boolean =
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    /**
     * An empty contact_us_url string counts as having no URL.
     */
    fun hasContactUsUrl() = resources.getString(R.string.contact_us_url).isNotEmpty()
}
