/*
 * Opens the how-to-navigate support page inside the app's web view screen by handing its title and
 * URL, as string resource ids, to the injected WebViewNavigator.
 */
package com.calnovo.app.profile.main.navigator

import com.audiencemedia.app7115.R
import com.calnovo.app.base.navigator.WebViewNavigator
import javax.inject.Inject

class ProfileNavigator @Inject constructor(
    private val webViewNavigator: WebViewNavigator
) {
    /** The how-to-navigate page (how_to_navigate_url) in the web view screen. */
    fun navigateToHowToNavigate() = webViewNavigator.navigateToExternalUrl(
        title = R.string.profile_support_howtonavigate,
        baseUrl = R.string.how_to_navigate_url
    )
}
