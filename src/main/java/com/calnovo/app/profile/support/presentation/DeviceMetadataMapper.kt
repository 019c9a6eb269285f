package com.calnovo.app.profile.support.presentation

import android.net.Uri
import com.calnovo.app.profile.support.domain.DeviceMetadata
import javax.inject.Inject

class DeviceMetadataMapper @Inject constructor() {

    /** The metadata as a URL query: app_version=...&os_version=...&device=..., each value encoded. */
    fun mapDeviceMetadataToQueryParams(metadata: DeviceMetadata): String =
        metadata.fields().joinToString("&") { (key, value) -> "$key=${Uri.encode(value)}" }

    /** The metadata as lines of an e-mail body, after room for the user's message. */
    fun mapDeviceMetadataToEmailContent(metadata: DeviceMetadata): String =
        metadata.fields().joinToString("\n", prefix = "\n\n") { (key, value) -> "$key: $value" }

    private fun DeviceMetadata.fields() =
        listOf("app_version" to appVersion, "os_version" to osVersion, "device" to device)
}
