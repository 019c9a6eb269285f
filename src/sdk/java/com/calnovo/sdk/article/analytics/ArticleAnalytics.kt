package com.calnovo.sdk.article.analytics

import analytics.Analytics
import javax.inject.Inject

/** Article events sent through the app's Analytics. */
class ArticleAnalytics @Inject constructor(
    private val analytics: Analytics
)
