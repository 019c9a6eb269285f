package ui

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * A snackbar over the activity's content with [message] for [duration] (a Snackbar.LENGTH_*
 * value), not shown yet; null when the activity has no content view.
 */
fun Activity.makeSnackbar(message: String, duration: Int): Snackbar? =
    findViewById<View>(android.R.id.content)?.let { Snackbar.make(it, message, duration) }
