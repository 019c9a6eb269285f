// Stand-in for the Zendesk Support SDK's contact-request configuration
// (com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration and BaseZendeskFeedbackConfiguration).
package com.zendesk.sdk.feedback

import android.os.Bundle

interface ZendeskFeedbackConfiguration {
    fun getTags(): List<String>
    fun getAdditionalInfo(): String?
    fun getRequestSubject(): String
}

abstract class BaseZendeskFeedbackConfiguration : ZendeskFeedbackConfiguration {
    override fun getTags(): List<String> = emptyList()
    override fun getAdditionalInfo(): String? = null
}

internal fun ZendeskFeedbackConfiguration.toExtras() = Bundle().apply {
    putString("request_subject", getRequestSubject())
    putString("additional_info", getAdditionalInfo())
    putString("tags", getTags().joinToString())
}
