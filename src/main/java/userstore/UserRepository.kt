/*
 * Persists the signed-in user's id, e-mail and token under three keys in the default
 * SharedPreferences and rebuilds a User from them. Only the presence of the id key decides whether
 * anyone is signed in.
 */
package userstore

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Inject
import usermodel.User

/** Stores the signed-in user in the app's preferences. */
class UserRepository @Inject constructor(
    private val application: Application
) {
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(application)

    fun getUser(): User? {
        // Takes the preferences once, because the property getter looks them up again on every
        // access.
        val preferences = preferences
        if (!preferences.contains(KEY_USER_ID)) return null
        return User(
            id = preferences.getLong(KEY_USER_ID, 0L),
            email = preferences.getString(KEY_USER_EMAIL, null).orEmpty(),
            token = preferences.getString(KEY_USER_TOKEN, null)
        )
    }

    /**
     * apply writes to disk in the background, but getUser sees the new values at once.
     */
    fun saveUser(user: User) {
        preferences.edit()
            .putLong(KEY_USER_ID, user.id)
            .putString(KEY_USER_EMAIL, user.email)
            .putString(KEY_USER_TOKEN, user.token)
            .apply()
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_USER_TOKEN = "user_token"
    }
}
