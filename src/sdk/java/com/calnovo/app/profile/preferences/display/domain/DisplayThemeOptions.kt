package com.calnovo.app.profile.preferences.display.domain

/**
 * The display theme the user picks: follow the system, or always light, or always dark. (In the
 * reader SDK's source root because analytics.Analytics, compiled there, tracks it.)
 */
enum class DisplayThemeOptions {
    SYSTEM,
    LIGHT,
    DARK
}
