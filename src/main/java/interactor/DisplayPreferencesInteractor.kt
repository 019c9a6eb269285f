package interactor

import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import javax.inject.Inject

/** TEMPORARY stand-in (reader branch only) for the core helper's class of this name, with only what the reader start calls; dropped when core lands on main. */
class DisplayPreferencesInteractor @Inject constructor() {
    fun getDisplayOptions(): DisplayThemeOptions = DisplayThemeOptions.SYSTEM
}
