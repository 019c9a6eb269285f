package analytics

import javax.inject.Inject

/** The app's analytics (the reader's ReaderAnalytics and ArticleAnalytics send through it). */
class Analytics @Inject constructor()
