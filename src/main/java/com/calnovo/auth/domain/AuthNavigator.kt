package com.calnovo.auth.domain

/** Opens the sign-in flow of the app's sign-in provider. */
interface AuthNavigator {
    /** Runs [loggedRedirect] for a signed-in user; opens sign-in otherwise. */
    fun redirectIfLogged(loggedRedirect: () -> Unit, defaultRedirect: () -> Unit)

    fun launchDefault()

    fun launchWithEmail(email: String)
}
