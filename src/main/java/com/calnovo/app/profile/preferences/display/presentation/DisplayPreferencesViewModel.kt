/*
 * Holds the selected display theme as Compose state: it is read from the interactor when the view
 * model is constructed and written back on each change. The screen reads
 * displayPreferencesSelected and calls onDisplayPreferencesChanged, while snackbarState is shared
 * with the screen's scaffold.
 */
package com.calnovo.app.profile.preferences.display.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import analytics.Analytics
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.DisplayPreferencesInteractor
import javax.inject.Inject

@HiltViewModel
class DisplayPreferencesViewModel @Inject constructor(
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val analytics: Analytics
) : ViewModel() {

    val snackbarState = SnackbarHostState()

    /**
     * This value is SYSTEM only until init replaces it with the interactor's option. The private
     * setter forces every change through onDisplayPreferencesChanged.
     */
    var displayPreferencesSelected by mutableStateOf(DisplayThemeOptions.SYSTEM)
        private set

    init {
        displayPreferencesSelected = displayPreferencesInteractor.getDisplayOptions()
        analytics.trackDisplayPreferencesScreen()
    }

    fun onDisplayPreferencesChanged(displayThemeOptions: DisplayThemeOptions) {
        // The state is updated first, then the same value is saved and applied. Because
        // applyDisplayOptionTheme runs after setDisplayOptions, it always follows the newly saved
        // option.
        displayPreferencesSelected = displayThemeOptions
        displayPreferencesInteractor.setDisplayOptions(displayPreferencesSelected)
        displayPreferencesInteractor.applyDisplayOptionTheme()
        analytics.trackDisplayThemeChange(displayThemeOptions)
    }
}
