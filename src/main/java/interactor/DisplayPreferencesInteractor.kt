package interactor

import android.app.Application
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import javax.inject.Inject

/** The user's display theme choice, kept in the app's preferences and applied as the app's night mode. */
class DisplayPreferencesInteractor @Inject constructor(
    private val application: Application
) {
    private val preferences
        get() = PreferenceManager.getDefaultSharedPreferences(application)

    /** The stored choice; SYSTEM until one is made. */
    fun getDisplayOptions(): DisplayThemeOptions =
        preferences.getString(KEY_DISPLAY_OPTIONS, null)
            ?.let { name -> DisplayThemeOptions.values().firstOrNull { it.name == name } }
            ?: DisplayThemeOptions.SYSTEM

    fun setDisplayOptions(displayThemeOptions: DisplayThemeOptions) {
        preferences.edit().putString(KEY_DISPLAY_OPTIONS, displayThemeOptions.name).apply()
    }

    /** Sets the app's night mode from the stored choice: follow the system, never, or always. */
    fun applyDisplayOptionTheme() {
        AppCompatDelegate.setDefaultNightMode(
            when (getDisplayOptions()) {
                DisplayThemeOptions.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                DisplayThemeOptions.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                DisplayThemeOptions.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            }
        )
    }

    companion object {
        private const val KEY_DISPLAY_OPTIONS = "display_theme_options"
    }
}
