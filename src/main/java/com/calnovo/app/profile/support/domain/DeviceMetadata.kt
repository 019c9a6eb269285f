package com.calnovo.app.profile.support.domain

/** What the support team is told about the device a contact request comes from. */
data class DeviceMetadata(
    val appVersion: String,
    val osVersion: String,
    val device: String
)
