/*
 * Renders the issue grid while it loads: three rows of placeholder cells, each a shimmering cover
 * box above a one-line text shimmer. The column count comes from the window size class.
 */
package com.calnovo.app.issue.main.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.TextShimmer
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.CalnovoTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** The issue grid while it loads: rows of cover and title placeholders, as many columns as the list. */
@Composable
fun IssuesShimmer(windowSize: WindowSize) {
    // The column count grows with the window class, so the three rows on an Expanded window show
    // 12 cells.
    val columns = when (windowSize) {
        WindowSize.Compact -> 2
        WindowSize.Medium -> 3
        WindowSize.Expanded -> 4
    }
    Column(modifier = Modifier.testTag(ISSUES_SHIMMER_TAG).padding(4.dp)) {
        repeat(3) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(4.dp)) {
                repeat(columns) {
                    // Equal weights split the row's width among the columns after the 8dp gaps.
                    // aspectRatio 0.75 then makes each cover taller than it is wide: 150dp wide
                    // gives 200dp tall.
                    Column(modifier = Modifier.weight(1f)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.75f)
                                .clip(CalnovoTheme.shapes.cover)
                                .placeholder(visible = true, color = CalnovoTheme.colors.shimmer, highlight = PlaceholderHighlight.shimmer())
                        )
                        TextShimmer(
                            modifier = Modifier.padding(top = 8.dp),
                            textStyle = CalnovoTheme.typography.caption,
                            color = CalnovoTheme.colors.shimmer
                        )
                    }
                }
            }
        }
    }
}

/**
 * This test tag is set on the outer column so UI tests can find the shimmer.
 */
const val ISSUES_SHIMMER_TAG = "issuesShimmer"
