package com.calnovo.app.base.presentation.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/** Width classes of the window: phones (Compact), small tablets and unfolded foldables (Medium), large screens (Expanded). */
enum class WindowSize {
    Compact,
    Medium,
    Expanded;

    companion object {
        fun fromWidth(widthDp: Int): WindowSize = when {
            widthDp < 600 -> Compact
            widthDp < 840 -> Medium
            else -> Expanded
        }
    }
}

/** The width class of [activity]'s window, recomputed when the configuration changes. */
@Composable
fun rememberWindowSizeClass(activity: Activity): WindowSize {
    val configuration = LocalConfiguration.current
    return remember(configuration.screenWidthDp) {
        WindowSize.fromWidth(activity.resources.configuration.screenWidthDp)
    }
}
