package com.calnovo.styles

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/** Sets this activity's content to [content] inside [CalnovoTheme]. */
fun ComponentActivity.ThemeComposeEntryPoint(content: @Composable () -> Unit) {
    setContent { CalnovoTheme(content = content) }
}

/** The view of [fragment] (for onCreateView): [content] inside [CalnovoTheme], disposed with the fragment's view. */
fun ThemeComposeEntryPoint(fragment: Fragment, content: @Composable () -> Unit): View =
    ComposeView(fragment.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setThemeContent(content)
    }

/** Sets this view's content to [content] inside [CalnovoTheme]. */
fun ComposeView.setThemeContent(content: @Composable () -> Unit) {
    setContent { CalnovoTheme(content = content) }
}
