package ui

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import extensions.createSnackbar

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
fun Activity.makeSnackbar(message: String, duration: Int): Snackbar? = createSnackbar(message)?.setDuration(duration)
