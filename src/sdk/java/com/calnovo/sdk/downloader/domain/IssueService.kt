package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.base.data.api.RetrofitAdapter

/** Issue requests to the reader API, over the RetrofitAdapter. */
class IssueService(
    private val retrofitAdapter: RetrofitAdapter,
    private val apiConfiguration: CalnovoApiConfiguration
)
