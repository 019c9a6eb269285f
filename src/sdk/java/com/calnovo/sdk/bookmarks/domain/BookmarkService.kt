package com.calnovo.sdk.bookmarks.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.configuration.domain.UserRepository

/** Bookmark requests to the reader API for the current user, over the RetrofitAdapter. */
class BookmarkService(
    private val retrofitAdapter: RetrofitAdapter,
    private val userRepository: UserRepository
)
