package com.calnovo.sdk.base.data.api

import com.calnovo.sdk.CalnovoApiConfiguration
import okhttp3.OkHttpClient
import javax.inject.Inject

/** The reader API's HTTP client and host, which the article, bookmark, issue and PDF password services use. */
class RetrofitAdapter @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val apiConfiguration: CalnovoApiConfiguration
)
