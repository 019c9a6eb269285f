package com.calnovo.app.article.domain

import com.calnovo.sdk.article.domain.SavedArticleListener
import javax.inject.Inject

/** The app's listener for articles the reader saves. */
class SavedArticlesListener @Inject constructor() : SavedArticleListener
