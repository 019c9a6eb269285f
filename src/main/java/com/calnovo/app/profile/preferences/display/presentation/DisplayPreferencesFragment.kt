/*
 * Shows a display theme settings screen hosted by a fragment, with three rows (system, light,
 * dark) inside a Compose Scaffold. The fragment computes a window size class from its activity and
 * passes it down; the screen uses it only for the snackbar host. Each row's checked state is
 * derived from the view model's selected option, and each row's click forwards its own option to
 * the view model. The screen keeps no state of its own and recomposes when that selection changes.
 */
package com.calnovo.app.profile.preferences.display.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.main.presentation.components.CheckeablePreferenceItemRow
import com.calnovo.app.profile.preferences.main.presentation.components.PreferenceHeader
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DisplayPreferencesFragment : Hilt_DisplayPreferencesFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ThemeComposeEntryPoint(this) {
        // requireActivity throws if the fragment is not attached to an activity; here it runs
        // while the fragment's view is being composed.
        val windowSize = rememberWindowSizeClass(activity = requireActivity())
        DisplayPreferencesScreen(
            windowSize = windowSize
        )
    }
}

@Composable
private fun DisplayPreferencesScreen(
    windowSize: WindowSize,
) {
    // Called with no key, viewModel() resolves the instance from the nearest ViewModelStoreOwner,
    // so recomposition reuses the same view model instead of creating a new one.
    val viewModel: DisplayPreferencesViewModel = viewModel()

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize)
        }
    ) {
        Column {
            PreferenceHeader(
                stringResource(R.string.profile_preferences_display)
            )
            // Only the system row has a description. All three rows compare one shared selected
            // value against different options, so exactly one row is checked at a time. For
            // example, choosing DARK makes the SYSTEM and LIGHT comparisons false on the next
            // recomposition.
            CheckeablePreferenceItemRow(
                title = stringResource(R.string.profile_preferences_display_system_title),
                description = stringResource(R.string.profile_preferences_display_system_description),
                isChecked = viewModel.displayPreferencesSelected == DisplayThemeOptions.SYSTEM,
                onItemClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.SYSTEM) }
            )
            CheckeablePreferenceItemRow(
                title = stringResource(R.string.profile_preferences_display_light_title),
                isChecked = viewModel.displayPreferencesSelected == DisplayThemeOptions.LIGHT,
                onItemClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.LIGHT) }
            )
            CheckeablePreferenceItemRow(
                title = stringResource(R.string.profile_preferences_display_dark_title),
                isChecked = viewModel.displayPreferencesSelected == DisplayThemeOptions.DARK,
                onItemClick = { viewModel.onDisplayPreferencesChanged(DisplayThemeOptions.DARK) }
            )
        }
    }
}
