package devicestore

import android.app.Application
import android.os.Build
import android.preference.PreferenceManager
import java.util.UUID
import javax.inject.Inject

/** This device as the backend counts it: an id made once per installation, and its model. */
data class Device(val id: String, val name: String)

class DeviceRepository @Inject constructor(
    private val application: Application
) {
    fun getDevice(): Device {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val id = preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }
        return Device(id, "${Build.MANUFACTURER} ${Build.MODEL}")
    }

    companion object {
        private const val KEY_DEVICE_ID = "device_id"
    }
}
