package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.article.analytics.ArticleAnalytics
import javax.inject.Inject

/** Base of the article (HTML) reader screens; BaseHtmlReaderActivity_MembersInjector fills articleAnalytics. */
abstract class BaseHtmlReaderActivity : BaseReaderActivity() {
    @Inject
    lateinit var articleAnalytics: ArticleAnalytics
}
