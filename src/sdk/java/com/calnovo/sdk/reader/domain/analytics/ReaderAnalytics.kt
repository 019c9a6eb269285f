package com.calnovo.sdk.reader.domain.analytics

import analytics.Analytics
import javax.inject.Inject

/** Reader events sent through the app's Analytics. */
class ReaderAnalytics @Inject constructor(
    private val analyticsRepository: Analytics
)
