/*
 * Shows a web page under a title heading; both come from the intent extras that getCallingIntent
 * sets. The layout is built in code instead of inflated from a file.
 */
package com.calnovo.app.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The web view screen: the page at the URL it was opened with, under its title. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the activity title; if the extra is missing, the title is null.
        title = intent.getStringExtra(EXTRA_TITLE)
        val webView = WebView(this).apply {
            // Links followed inside the page stay in this screen.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                // Reads back the activity title set above, so a missing title extra gives an empty
                // heading.
                text = title
                // These values are pixels, not dp, so the padding's visual size changes with
                // screen density.
                setPadding(48, 48, 48, 48)
                textSize = 20f
            })
            // Match-parent height in this vertical layout makes the page fill the space left below
            // the heading.
            addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun getCallingIntent(context: Context, title: String, url: String) =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
