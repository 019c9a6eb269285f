/*
 * Holds the options the reader SDK starts with: feature switches, default reading, theme and
 * auto-delete modes, the app's callbacks for the convert box, paywall button and metered banner,
 * listeners and analytics trackers. It is made through the nested Builder, whose chained setters
 * each change one field and return the same Builder. build copies those values into this class's
 * read-only properties. initialize takes the result, and the SDK instance seeds its changeable
 * settings from it.
 */
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import com.calnovo.sdk.article.domain.Article
import com.calnovo.sdk.article.domain.ArticleSwipeListener
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.article.domain.ShareStoryListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import xc.Tracker

/** What the reader was initialised with: features, defaults, the app's actions and listeners. */
class CalnovoConfiguration(
    val application: Application,
    val isBookmarkEnabled: Boolean,
    val isNotificationsEnabled: Boolean,
    val isTTSEnabled: Boolean,
    val allowMobileDataDownloads: Boolean,
    val isThumbnailsNavigationEnabled: Boolean,
    val defaultReaderMode: ReadMode?,
    val defaultThemeProvider: (() -> ReaderTheme)?,
    val defaultAutoDeleteMode: AutoDeleteMode?,
    val isPdfModeEnabled: Boolean,
    val isTextModeEnabled: Boolean,
    val shareStoryListener: ShareStoryListener?,
    val conversionBoxAction: ((Context, Article, Boolean) -> Unit)?,
    val paywallConversionButtonAction: ((Context, Article) -> Unit)?,
    val meteredPaywallBannerAction: ((Context, Int, Int) -> Unit)?,
    val articleSwipeListener: ArticleSwipeListener?,
    val savedArticleListener: SavedArticleListener?,
    val trackers: List<Tracker>
) {
    /**
     * Every switch starts false and every optional value starts null. A build with no setter calls
     * therefore gives a reader with these features off and no callbacks.
     */
    class Builder(private val application: Application) {
        private var isBookmarkEnabled = false
        private var isNotificationsEnabled = false
        private var isTTSEnabled = false
        private var allowMobileDataDownloads = false
        private var isThumbnailsNavigationEnabled = false
        /**
         * Null means no default was chosen. The SDK copies this into its own defaultReaderMode,
         * which the app can change later.
         */
        private var defaultReaderMode: ReadMode? = null
        /**
         * A function rather than a value, so whoever reads it gets the theme when it calls the
         * function, not when the configuration is built.
         */
        private var defaultThemeProvider: (() -> ReaderTheme)? = null
        private var defaultAutoDeleteMode: AutoDeleteMode? = null
        private var isPdfModeEnabled = false
        private var isTextModeEnabled = false
        private var shareStoryListener: ShareStoryListener? = null
        private var conversionBoxAction: ((Context, Article, Boolean) -> Unit)? = null
        private var paywallConversionButtonAction: ((Context, Article) -> Unit)? = null
        private var meteredPaywallBannerAction: ((Context, Int, Int) -> Unit)? = null
        private var articleSwipeListener: ArticleSwipeListener? = null
        private var savedArticleListener: SavedArticleListener? = null
        /**
         * Each addTracker appends, and duplicates are kept, so adding one tracker twice lists it
         * twice.
         */
        private val trackers = mutableListOf<Tracker>()

        /**
         * apply runs the assignment on this Builder and returns it, so calls chain as in
         * enableBookmark(true).enableTTS(true).build().
         */
        fun enableBookmark(enable: Boolean) = apply { isBookmarkEnabled = enable }
        fun enableNotifications(enable: Boolean) = apply { isNotificationsEnabled = enable }
        fun enableTTS(enable: Boolean) = apply { isTTSEnabled = enable }
        fun allowMobileDataDownloads(allow: Boolean) = apply { allowMobileDataDownloads = allow }
        fun enableThumbnailsNavigation(enable: Boolean) = apply { isThumbnailsNavigationEnabled = enable }
        fun setDefaultReaderMode(readMode: ReadMode) = apply { defaultReaderMode = readMode }
        fun setDefaultThemeProvider(provider: () -> ReaderTheme) = apply { defaultThemeProvider = provider }
        fun setDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) = apply { defaultAutoDeleteMode = autoDeleteMode }
        fun enablePdfMode(enable: Boolean) = apply { isPdfModeEnabled = enable }
        fun enableTextMode(enable: Boolean) = apply { isTextModeEnabled = enable }
        /**
         * Unlike the other listener setters, this one accepts null, which clears a listener set
         * earlier.
         */
        fun enableShareStoryLink(listener: ShareStoryListener?) = apply { shareStoryListener = listener }
        fun enableConversionBoxAction(action: (Context, Article, Boolean) -> Unit) = apply { conversionBoxAction = action }
        fun enablePaywallConversionButtonAction(action: (Context, Article) -> Unit) = apply { paywallConversionButtonAction = action }
        fun enableMeteredPaywallBannerAction(action: (Context, Int, Int) -> Unit) = apply { meteredPaywallBannerAction = action }
        fun setArticleSwipeListener(listener: ArticleSwipeListener) = apply { articleSwipeListener = listener }
        fun setSavedArticleListener(listener: SavedArticleListener) = apply { savedArticleListener = listener }
        fun addTracker(tracker: Tracker) = apply { trackers.add(tracker) }

        /**
         * The trackers list is copied, so trackers added after build leave the built configuration
         * unchanged. The Builder can be built again with later changes.
         */
        fun build() = CalnovoConfiguration(
            application, isBookmarkEnabled, isNotificationsEnabled, isTTSEnabled, allowMobileDataDownloads,
            isThumbnailsNavigationEnabled, defaultReaderMode, defaultThemeProvider, defaultAutoDeleteMode, isPdfModeEnabled,
            isTextModeEnabled, shareStoryListener, conversionBoxAction, paywallConversionButtonAction, meteredPaywallBannerAction,
            articleSwipeListener, savedArticleListener, trackers.toList()
        )
    }
}
