package com.calnovo.app.base.navigator

import android.app.Application
import androidx.annotation.StringRes
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/** Opens pages of the app's web links in the web view screen, over the activity in front. */
class WebViewNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) {
    fun navigateToExternalUrl(@StringRes title: Int, @StringRes baseUrl: Int) =
        navigate(title, application.getString(baseUrl))

    /** The contact web form, [query] (already encoded) appended to its URL. */
    fun navigateToContactUsUrl(@StringRes title: Int, @StringRes baseUrl: Int, query: String) =
        navigate(title, "${application.getString(baseUrl)}?$query")

    fun navigateToTermsOfService(@StringRes title: Int, @StringRes url: Int) =
        navigate(title, application.getString(url))

    fun navigateToPrivacyPolicy(@StringRes title: Int, @StringRes url: Int) =
        navigate(title, application.getString(url))

    fun navigateToCookiesPolicy() =
        navigate(R.string.legal_notices_item, application.getString(R.string.cookies_policy_url))

    private fun navigate(@StringRes title: Int, url: String) {
        val intent = WebViewActivity.getCallingIntent(application, application.getString(title), url)
        dispatcher.navigate { activity -> activity.startActivity(intent) }
    }
}
