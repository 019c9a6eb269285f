package extensions

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * A long snackbar over this activity's content; with [retry] and [block] it has an action button
 * labelled [retry] that runs [block]. Null when the activity has no content view.
 */
fun Activity.createSnackbar(message: String, retry: String? = null, block: (() -> Unit)? = null): Snackbar? =
    findViewById<View>(android.R.id.content)?.let { content ->
        Snackbar.make(content, message, Snackbar.LENGTH_LONG).apply {
            if (retry != null && block != null) setAction(retry) { block() }
        }
    }
