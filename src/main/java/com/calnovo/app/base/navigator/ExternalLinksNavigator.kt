package com.calnovo.app.base.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.audiencemedia.app7115.R
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/** Hands links to the apps outside this one, over the activity in front. */
class ExternalLinksNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) {
    /** An e-mail to the support address (support_email) with [content] as its body. */
    fun navigateToContactUsEmail(content: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(application.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, application.getString(R.string.application_name))
            .putExtra(Intent.EXTRA_TEXT, content)
        dispatcher.navigate { activity -> activity.startActivity(intent) }
    }
}
