/*
 * Draws shimmering placeholder bars in a column, one per requested line, sized from a text style
 * so they stand in for text until it loads.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** Placeholder for [lines] lines of text in [textStyle], each [textWidth] wide, shimmering in [color]. */
@Composable
fun TextShimmer(
    modifier: Modifier = Modifier,
    textWidth: Dp = 120.dp,
    lines: Int = 1,
    textStyle: TextStyle,
    color: Color
) {
    // Each bar is as tall as the font size converted to dp, not the style's line height. For
    // example, a 12sp caption gives a 12dp bar at font scale 1.
    val lineHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // With lines at 0 or below, repeat draws nothing and only the empty column remains.
        repeat(lines) {
            Box(
                modifier = Modifier
                    .width(textWidth)
                    .height(lineHeight)
                    .placeholder(visible = true, color = color, highlight = PlaceholderHighlight.shimmer())
            )
        }
    }
}
