package com.calnovo.sdk.article.domain

/** Shares an article from the reader (CalnovoConfiguration.Builder.enableShareStoryLink). */
interface ShareStoryListener

/** Loads more articles when the reader is swiped past the last one. */
interface ArticleSwipeListener

/** Told when the reader saves an article. */
interface SavedArticleListener
