/*
 * Two top app bars that differ only in their navigation icon and its spoken description. Both go
 * through a private helper that draws a title from a string resource and a navigation icon button.
 */
package com.calnovo.app.base.presentation.components

import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.audiencemedia.app7115.R

/** A top bar titled [title] whose close button calls [onNavigationClick]. */
@Composable
fun ToolbarWithClose(@StringRes title: Int, onNavigationClick: () -> Unit) {
    Toolbar(title, Icons.Filled.Close, stringResource(R.string.toolbar_close), onNavigationClick)
}

/** A top bar titled [title] whose back button calls [onBackAction]. */
@Composable
fun ToolbarWithBack(@StringRes title: Int, onBackAction: () -> Unit) {
    Toolbar(title, Icons.Filled.ArrowBack, stringResource(R.string.toolbar_back), onBackAction)
}

/**
 * title is a resource id resolved during composition. The description arrives already resolved
 * from the public wrappers and becomes the icon's accessibility label.
 */
@Composable
private fun Toolbar(@StringRes title: Int, icon: ImageVector, description: String, onClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(title)) },
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(imageVector = icon, contentDescription = description)
            }
        }
    )
}
