/*
 * Builds fixed shimmer placeholder layouts for loading states, with no state or inputs of their
 * own. lambda1 and lambda3 have a LazyItemScope receiver and an Int parameter, so they fit as item
 * content in a lazy list; they ignore the index, so every item looks the same. lambda3 wraps
 * lambda2 in a Surface by reading that property each time it runs. Every placeholder is always
 * visible and takes its colors, typography and shapes from CalnovoTheme.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.app.base.presentation.components.TextShimmer
import com.calnovo.styles.CalnovoTheme

/**
 * Holding the lambdas in an object creates each one once, when the object is first used, and
 * shares it across every call site.
 */
internal object ComposableSingletons {
    // Shimmer for a round avatar with two text lines below it
    internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Column(
            modifier = Modifier
                .width(96.dp)
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 65dp circle sits centred in the 96dp-wide column, leaving 15.5dp on each side.
            // Clipping comes before the placeholder, so the shimmer is drawn inside the circle.
            Box(
                modifier = Modifier
                    .size(65.dp)
                    .clip(shape = CircleShape)
                    .placeholder(
                        visible = true,
                        color = CalnovoTheme.colors.avatarShimmer,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            // At 86dp, this line leaves 5dp on each side of the 96dp column and sits 14dp below
            // the avatar.
            TextShimmer(
                modifier = Modifier
                    .padding(top = 14.dp),
                textWidth = 86.dp,
                textStyle = CalnovoTheme.typography.caption,
                color = CalnovoTheme.colors.shimmer
            )
            // This second line is narrower, at 66dp, and sits only 4dp below the first.
            TextShimmer(
                modifier = Modifier
                    .padding(top = 4.dp),
                textWidth = 66.dp,
                textStyle = CalnovoTheme.typography.caption,
                color = CalnovoTheme.colors.shimmer
            )
        }
    }

    // Shimmer content of a card: text lines and a cover placeholder
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(all = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // No textWidth is passed, so the width is left to TextShimmer's default.
            TextShimmer(
                textStyle = CalnovoTheme.typography.label,
                color = CalnovoTheme.colors.shimmer
            )
            // The card is 326dp wide with 8dp padding on each side, and this column adds 12dp on
            // each side, so the content is 286dp wide. The 240dp lines therefore fit.
            TextShimmer(
                textWidth = 240.dp,
                lines = 2,
                textStyle = CalnovoTheme.typography.title,
                color = CalnovoTheme.colors.titleShimmer
            )
            // In the 286dp row, the 180dp text block and the 80dp cover take 260dp. SpaceBetween
            // puts the remaining 26dp between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextShimmer(
                    textWidth = 180.dp,
                    lines = 5,
                    textStyle = CalnovoTheme.typography.body,
                    color = CalnovoTheme.colors.shimmer
                )
                // The clip to the theme's cover shape comes before the placeholder, so the shimmer
                // follows that shape's outline.
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(87.dp)
                        .clip(CalnovoTheme.shapes.cover)
                        .placeholder(
                            visible = true,
                            color = CalnovoTheme.colors.shimmer,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
            // This top padding adds to the column's 8dp spacing, giving a 16dp gap above this
            // line.
            TextShimmer(
                modifier = Modifier
                    .padding(top = 8.dp),
                textWidth = 48.dp,
                textStyle = CalnovoTheme.typography.label,
                color = CalnovoTheme.colors.shimmer
            )
        }
    }

    // Card surface holding the shimmer content of lambda2
    internal val lambda3: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Surface(
            modifier = Modifier
                .width(326.dp)
                .padding(8.dp),
            content = lambda2
        )
    }
}
