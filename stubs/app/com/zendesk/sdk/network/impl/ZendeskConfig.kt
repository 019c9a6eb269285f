// Stand-in for the Zendesk Support SDK's configuration (com.zendesk.sdk.network.impl.ZendeskConfig):
// keeps the account the app initializes it with; its screens show it.
package com.zendesk.sdk.network.impl

import android.content.Context
import android.os.Bundle

enum class ZendeskConfig {
    INSTANCE;

    private var settings = Bundle()

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        settings = Bundle().apply {
            putString("zendesk_url", zendeskUrl)
            putString("application_id", applicationId)
            putString("oauth_client_id", oauthClientId)
        }
    }

    internal fun settings() = Bundle(settings)
}
