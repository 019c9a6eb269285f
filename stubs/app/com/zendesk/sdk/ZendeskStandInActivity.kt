// Stand-in for the Zendesk Support SDK (com.zendesk.sdk, not served by any registry here): the
// base of its screens, each showing what it was opened with.
package com.zendesk.sdk

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

abstract class ZendeskStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = extras.keySet().sorted().joinToString("\n") { key ->
                @Suppress("DEPRECATION")
                val value = extras.get(key)
                "$key: ${if (value is LongArray) value.joinToString() else value}"
            }
        })
    }
}
