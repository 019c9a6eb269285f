package com.calnovo.sdk.article.domain

/** The article a reader action (convert box, paywall button) was started from. */
data class Article(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val uniqueStoryId: String,
    val title: String,
    val publicationName: String,
    val isFeaturedArticle: Boolean
)
