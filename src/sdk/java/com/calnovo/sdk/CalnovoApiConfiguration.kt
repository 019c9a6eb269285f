package com.calnovo.sdk

/** The reader API's credentials, newsstand, application and project ids and host, given to CalnovoPro.initialize. */
data class CalnovoApiConfiguration(
    val clientId: String,
    val clientSecret: String,
    val newsstandId: Int,
    val applicationId: Int,
    val projectId: Int,
    val host: String?
)
