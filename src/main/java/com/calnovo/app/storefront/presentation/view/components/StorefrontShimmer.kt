/*
 * Draws the storefront's loading placeholder as two horizontally scrolling rows of six fixed items
 * each.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The storefront while it loads: a row of avatar placeholders above a row of card placeholders. */
@Composable
fun StorefrontShimmer(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        LazyRow(modifier = Modifier.testTag(AVATAR_ROW_TAG)) {
            items(PLACEHOLDER_COUNT, itemContent = ComposableSingletons.lambda1)
        }
        LazyRow(modifier = Modifier.testTag(CARD_ROW_TAG)) {
            items(PLACEHOLDER_COUNT, itemContent = ComposableSingletons.lambda3)
        }
    }
}

/**
 * Public so tests can find each row by its tag; renaming these strings breaks those lookups.
 */
const val AVATAR_ROW_TAG = "storefrontAvatarShimmer"
const val CARD_ROW_TAG = "storefrontCardShimmer"
/**
 * A fixed count per row, shared by both rows.
 */
private const val PLACEHOLDER_COUNT = 6
