// Stand-in for the Zendesk Support SDK's contact-request screen
// (com.zendesk.sdk.feedback.ui.ContactZendeskActivity): shows the account and the request it was opened with.
package com.zendesk.sdk.feedback.ui

import android.content.Context
import android.content.Intent
import com.zendesk.sdk.ZendeskStandInActivity
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration
import com.zendesk.sdk.feedback.toExtras
import com.zendesk.sdk.network.impl.ZendeskConfig

class ContactZendeskActivity : ZendeskStandInActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, configuration: ZendeskFeedbackConfiguration) {
            context.startActivity(
                Intent(context, ContactZendeskActivity::class.java)
                    .putExtras(ZendeskConfig.INSTANCE.settings())
                    .putExtras(configuration.toExtras())
            )
        }
    }
}
