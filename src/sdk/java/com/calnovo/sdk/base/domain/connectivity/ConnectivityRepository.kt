package com.calnovo.sdk.base.domain.connectivity

import android.app.Application

/** The device's network state. */
class ConnectivityRepository(
    private val application: Application
)
