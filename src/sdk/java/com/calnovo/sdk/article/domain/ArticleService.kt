package com.calnovo.sdk.article.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter

/** Article requests to the reader API, over the RetrofitAdapter. */
class ArticleService(
    private val retrofitAdapter: RetrofitAdapter
)
