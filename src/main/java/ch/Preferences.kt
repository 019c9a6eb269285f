/*
 * Helpers that each write or remove one key in the given SharedPreferences with apply, which
 * updates memory at once and writes to disk in the background without reporting a result.
 */
package ch

import android.content.SharedPreferences

fun putBoolean(sharedPreferences: SharedPreferences, key: String, value: Boolean) {
    sharedPreferences.edit().putBoolean(key, value).apply()
}

fun putInt(sharedPreferences: SharedPreferences, key: String, value: Int) {
    sharedPreferences.edit().putInt(key, value).apply()
}

fun putString(sharedPreferences: SharedPreferences, key: String, value: String) {
    sharedPreferences.edit().putString(key, value).apply()
}

fun removeKey(sharedPreferences: SharedPreferences, key: String) {
    sharedPreferences.edit().remove(key).apply()
}
