// Stand-in for the Zendesk Support SDK's help centre screen (com.zendesk.sdk.support.SupportActivity):
// shows the account, the categories, the contact entry flag and the contact request it was opened with.
package com.zendesk.sdk.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendesk.sdk.ZendeskStandInActivity
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration
import com.zendesk.sdk.feedback.toExtras
import com.zendesk.sdk.network.impl.ZendeskConfig

class SupportActivity : ZendeskStandInActivity() {

    class Builder {
        private val extras = Bundle()

        fun withArticlesForCategoryIds(categoryIds: List<Long>) =
            apply { extras.putLongArray("category_ids", categoryIds.toLongArray()) }

        fun showContactUsButton(show: Boolean) = apply { extras.putBoolean("show_contact_us", show) }

        fun withContactConfiguration(configuration: ZendeskFeedbackConfiguration) =
            apply { extras.putAll(configuration.toExtras()) }

        fun show(context: Context) {
            context.startActivity(
                Intent(context, SupportActivity::class.java)
                    .putExtras(ZendeskConfig.INSTANCE.settings())
                    .putExtras(extras)
            )
        }
    }
}
