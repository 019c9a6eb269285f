/*
 * Hosts DisplayPreferencesFragment in ProfileHostActivity and checks the theme choice end to end.
 * System is selected at first. A click on Dark sets the AppCompat night mode, stores DARK through
 * DisplayPreferencesInteractor and tracks it, and reopening shows Dark selected. open() swaps a
 * new fragment into the content view synchronously on the UI thread, so each opening reads the
 * stored value afresh, and row() finds a choice by its resource text.
 */
package com.calnovo.app.profile

import analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app7115.R
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment
import interactor.DisplayPreferencesInteractor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplayPreferencesFragmentTest {

    @get:Rule
    val compose = createAndroidComposeRule<ProfileHostActivity>()

    private fun open() = compose.runOnUiThread {
        compose.activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, DisplayPreferencesFragment()).commitNow()
    }

    private fun row(id: Int) = compose.onNodeWithText(compose.activity.getString(id))

    @Test
    fun aChoiceIsCheckedStoredAppliedTrackedAndShownOnReopening() {
        open()
        row(R.string.profile_preferences_display_system_title).assertIsSelected()
        row(R.string.profile_preferences_display_light_title).assertIsNotSelected()
        row(R.string.profile_preferences_display_dark_title).assertIsNotSelected()

        row(R.string.profile_preferences_display_dark_title).performClick()
        // The click's effects settle before the night mode, the stored option and the last
        // analytics event are read.
        compose.waitForIdle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(DisplayThemeOptions.DARK, DisplayPreferencesInteractor(compose.activity.application).getDisplayOptions())
        assertEquals("DARK", AnalyticsTracker.analytics.events.last().params["theme"])

        // A second open() builds a new fragment, so the selection below comes from the stored
        // choice and not from the old fragment's state.
        open()
        row(R.string.profile_preferences_display_dark_title).assertIsSelected()
        row(R.string.profile_preferences_display_system_title).assertIsNotSelected()
        row(R.string.profile_preferences_display_light_title).assertIsNotSelected()
    }
}
