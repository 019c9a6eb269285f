package com.calnovo.app.storefront.presentation.view.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.calnovo.styles.CalnovoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorefrontShimmerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun drawsTheAvatarRowAndTheCardRow() {
        // The shimmer animates forever: no frames are run past the first layout.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CalnovoTheme { StorefrontShimmer() }
        }
        // Avatar: 32dp top padding, 65dp circle, two 12sp caption lines below it (14dp and 4dp apart).
        compose.onNodeWithTag(AVATAR_ROW_TAG).assertHeightIsEqualTo(139.dp)
        // Card: 8dp around the surface, 12dp inside; label, two title lines, five body lines beside
        // the 87dp cover and a last label 16dp below, 8dp apart.
        compose.onNodeWithTag(CARD_ROW_TAG).assertHeightIsEqualTo(240.dp)
    }
}
