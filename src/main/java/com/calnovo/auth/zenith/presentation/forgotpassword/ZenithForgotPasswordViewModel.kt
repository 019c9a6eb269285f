/*
 * Keeps the forgot-password screen's email, field error and loading flag as Compose snapshot state
 * and sends the reset request. Typing goes through onEmailChanged, and resetPassword first runs
 * validateForm, then sets isLoading and hands the request to runTask on the injected dispatchers.
 * Success records an analytics event and shows a confirmation snackbar. Failure clears isLoading
 * and shows a snackbar whose retry action calls resetPassword again.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.components.AccountTextFieldState
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.domain.ZenithPasswordResetInteractor
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.handle
import app.resources.StringResources
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class ZenithForgotPasswordViewModel @Inject constructor(
    override val application: Application,
    private val forgotPasswordInteractor: ZenithPasswordResetInteractor,
    private val analytics: ZenithSignUpTracker,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    var email: String by mutableStateOf("")
        private set
    var errorState: AccountTextFieldState? by mutableStateOf(null)
        private set
    var isLoading: Boolean by mutableStateOf(false)

    override val snackbarState = SnackbarHostState()

    fun onEmailChanged(value: String) {
        email = value
        // Any edit hides the previous error until the next validation, so a stale message never
        // stays next to changed text.
        errorState = null
    }

    /**
     * The message depends only on emptiness: an invalid "" gets the empty-field text, and "abc"
     * rejected by isValidEmail gets the format text.
     */
    fun validateForm(checkEmpty: Boolean = false): Boolean {
        // With checkEmpty set, an empty email is accepted without showing an error
        val isValid = (checkEmpty && email.isEmpty()) || forgotPasswordInteractor.isValidEmail(email)
        // Written on every call, so a valid result also clears an earlier error.
        errorState = if (isValid) {
            null
        } else {
            AccountTextFieldState(
                isError = true,
                message = if (email.isEmpty()) {
                    StringResources.authentication_empty_field
                } else {
                    StringResources.authentication_incorrect_email_format
                }
            )
        }
        return isValid
    }

    fun resetPassword() {
        // Uses the default checkEmpty of false, so an empty email is never accepted here, and an
        // invalid form never sets isLoading or starts a request.
        if (!validateForm()) return
        isLoading = true
        runTask(
            block = {
                forgotPasswordInteractor.requestPasswordReset(email = email)
            },
            onSuccess = {
                analytics.trackPasswordReset()
                showPasswordChangedSnackbar()
                isLoading = false
            },
            onError = { throwable ->
                isLoading = false
                if (throwable is CalnovoException) {
                    // Each branch offers a retry that re-enters resetPassword, which validates the
                    // current email again before sending.
                    throwable.handle(
                        onError = { code, message ->
                            showSnackbarErrorCode(code, message) {
                                resetPassword()
                            }
                        },
                        onUnexpectedError = {
                            showSnackbarWithRetry(StringResources.unexpected_error) {
                                resetPassword()
                            }
                        },
                        onNetworkError = {
                            showSnackbarWithRetry(StringResources.network_error) {
                                resetPassword()
                            }
                        }
                    )
                } else {
                    // Any failure other than a CalnovoException gets the generic unexpected-error
                    // message.
                    showSnackbarWithRetry(StringResources.unexpected_error) {
                        resetPassword()
                    }
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun showPasswordChangedSnackbar() {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine tied to
        // this ViewModel's lifetime.
        viewModelScope.launch {
            val message = application.getString(StringResources.password_reset_message)
            snackbarState.showSnackbar(message)
        }
    }
}
