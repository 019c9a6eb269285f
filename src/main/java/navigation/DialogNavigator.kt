package navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

/**
 * Shows the activity's alert and confirmation dialogs.
 */
class DialogNavigator @Inject constructor(private val activity: Activity) {

    /** An alert with [message] and an OK button. */
    fun showAlert(message: String, positiveListener: DialogInterface.OnClickListener? = null) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveListener)
            .show()
    }

    /** A question [messageRes] with a [positiveButtonRes] button and a cancel button. */
    fun showConfirmation(
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int = android.R.string.ok,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null
    ) {
        AlertDialog.Builder(activity)
            .setMessage(messageRes)
            .setPositiveButton(positiveButtonRes, positiveListener)
            .setNegativeButton(android.R.string.cancel, negativeListener)
            .show()
    }
}
