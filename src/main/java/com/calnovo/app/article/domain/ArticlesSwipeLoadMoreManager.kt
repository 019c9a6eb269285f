package com.calnovo.app.article.domain

import com.calnovo.sdk.article.domain.ArticleSwipeListener
import javax.inject.Inject

/** The app's listener for swipes past the reader's last article. */
class ArticlesSwipeLoadMoreManager @Inject constructor() : ArticleSwipeListener
