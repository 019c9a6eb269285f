package com.calnovo.sdk.notification

import android.app.Application

/** The reader's notifications. */
class NotificationRepository(
    private val application: Application
)
