package com.calnovo.app.base.presentation.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import kotlinx.coroutines.launch

/**
 * A view model whose screen shows its messages in [snackbarState]'s snackbar host. Messages are
 * shown in the view model's scope; a retry snackbar runs its action when "Retry" is tapped.
 */
interface SnackbarViewModel {
    val application: Application
    val snackbarState: SnackbarHostState

    fun showSnackbar(message: String) {
        show(message, null, null)
    }

    /** A backend error: its message, followed by its error code. */
    fun showSnackbar(code: String, message: String) {
        show(errorCodeMessage(code, message), null, null)
    }

    fun showSnackbarWithRetry(@StringRes messageRes: Int, action: () -> Unit) {
        showSnackbarWithRetry(application.getString(messageRes), action)
    }

    fun showSnackbarWithRetry(message: String, action: () -> Unit) {
        show(message, application.getString(StringResources.retry), action)
    }

    fun showSnackbarErrorCode(code: String, message: String, retry: () -> Unit) {
        showSnackbarWithRetry(errorCodeMessage(code, message), retry)
    }

    private fun errorCodeMessage(code: String, message: String) =
        if (code.isEmpty()) message else "$message ($code)".trim()

    private fun show(message: String, actionLabel: String?, action: (() -> Unit)?) {
        (this as ViewModel).viewModelScope.launch {
            val result = snackbarState.showSnackbar(message, actionLabel)
            if (result == SnackbarResult.ActionPerformed) action?.invoke()
        }
    }
}
