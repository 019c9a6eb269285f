package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The app's sign-in entry; getCallingIntentWelcome opens it on the welcome screen. */
class AuthenticationActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_WELCOME = "EXTRA_WELCOME"
        const val EXTRA_SOURCE_SCREEN = "source_screen"

        fun getCallingIntentWelcome(context: Context, sourceScreen: String) =
            Intent(context, AuthenticationActivity::class.java)
                .putExtra(EXTRA_WELCOME, true)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
