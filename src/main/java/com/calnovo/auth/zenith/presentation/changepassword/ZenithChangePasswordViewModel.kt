/*
 * Runs a change-password form: three password inputs and their per-field errors live in Compose
 * state that the screen reads through read-only properties. On submit, all three validators run,
 * and only if none fails does the interactor change the password in a runTask call, with the
 * loading flag raised for its duration. Success records an analytics event, then shows a
 * confirmation snackbar and emits one event on the shared flow. Failures become snackbars whose
 * retry action calls changePassword again. Editing any field clears that field's error until it is
 * validated again.
 */
package com.calnovo.auth.zenith.presentation.changepassword

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import errors.handle
import com.calnovo.app.base.presentation.components.AccountTextFieldState
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class ZenithChangePasswordViewModel @Inject constructor(
    override val application: Application,
    private val changePasswordInteractor: ZenithChangePasswordInteractor,
    private val analytics: ZenithSignUpTracker,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Hint shown under the new-password field. validateNewPassword only toggles isError on a copy,
     * so the same format message serves both as a neutral hint and as the error.
     */
    private val invalidPasswordFormatError = AccountTextFieldState(
        false,
        StringResources.authentication_incorrect_password_format
    )

    private val _currentPassword = mutableStateOf("")
    private val _newPassword = mutableStateOf("")
    private val _confirmPassword = mutableStateOf("")

    private val _currentPasswordError = mutableStateOf<AccountTextFieldState?>(null)
    /**
     * Starts as the neutral hint rather than null, so the format rule is visible before the user
     * types; onNewPasswordChanged sets it to null, which hides the hint until the next validation.
     */
    private val _newPasswordError = mutableStateOf<AccountTextFieldState?>(invalidPasswordFormatError)
    private val _confirmPasswordError = mutableStateOf<AccountTextFieldState?>(null)
    private val _loading = mutableStateOf(false)

    override val snackbarState: SnackbarHostState = SnackbarHostState()
    private val snackbarEvents = MutableSharedFlow<Unit>()

    /**
     * Both getters return the same flow; eventSource is typed mutable, so callers can also emit on
     * it. With default settings an emission that no collector is listening for is dropped.
     */
    val sharedEvents: Flow<Unit>
        get() = snackbarEvents

    val eventSource: MutableSharedFlow<Unit>
        get() = snackbarEvents

    val confirmPassword: String
        get() = _confirmPassword.value

    val currentPassword: String
        get() = _currentPassword.value

    val currentPasswordError: AccountTextFieldState?
        get() = _currentPasswordError.value

    val newPassword: String
        get() = _newPassword.value

    val newPasswordError: AccountTextFieldState?
        get() = _newPasswordError.value

    val confirmPasswordError: AccountTextFieldState?
        get() = _confirmPasswordError.value

    val isLoading: Boolean
        get() = _loading.value

    private fun setConfirmPassword(value: String) {
        _confirmPassword.value = value
    }

    private fun setCurrentPassword(value: String) {
        _currentPassword.value = value
    }

    private fun setCurrentPasswordError(value: AccountTextFieldState?) {
        _currentPasswordError.value = value
    }

    private fun setNewPassword(value: String) {
        _newPassword.value = value
    }

    private fun setNewPasswordError(value: AccountTextFieldState?) {
        _newPasswordError.value = value
    }

    private fun setConfirmPasswordError(value: AccountTextFieldState?) {
        _confirmPasswordError.value = value
    }

    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    fun changePassword() {
        // Each validator is called separately before the check, so every field shows its error at
        // once; putting the calls directly inside the || chain would short-circuit and leave later
        // fields unvalidated.
        val oldPasswordError = validateCurrentPassword()
        val formatNewPasswordError = validateNewPassword()
        val confirmPasswordError = validateConfirmPassword()

        when {
            (oldPasswordError ||
                formatNewPasswordError ||
                confirmPasswordError) -> Unit

            else -> {
                // Raised before the task starts; both the success and error callbacks lower it
                // again.
                setLoading(true)
                runTask(
                    {
                        changePasswordInteractor.changePassword(currentPassword, newPassword)
                    },
                    onSuccess = {
                        analytics.trackPasswordChanged()
                        showPasswordChangedSnackbar()
                        setLoading(false)
                    },
                    onError = { error ->
                        if (error is CalnovoException) {
                            // handle splits the exception into coded, unexpected and network
                            // cases. Each retry re-enters changePassword, which revalidates using
                            // whatever the fields hold at that moment.
                            error.handle(
                                onError = { errorCode, message ->
                                    showSnackbarErrorCode(
                                        errorCode,
                                        message,
                                        retry = { changePassword() }
                                    )
                                },
                                onUnexpectedError = {
                                    showSnackbarWithRetry(
                                        StringResources.unexpected_error,
                                        action = { changePassword() }
                                    )
                                },
                                onNetworkError = {
                                    showSnackbarWithRetry(
                                        StringResources.network_error,
                                        action = { changePassword() }
                                    )
                                }
                            )
                        } else {
                            // Errors that are not CalnovoException get the unexpected-error text,
                            // resolved to a string here instead of being passed as a resource id.
                            showSnackbarWithRetry(
                                application.getString(StringResources.unexpected_error),
                                action = { changePassword() }
                            )
                        }

                        setLoading(false)
                    },
                    coroutineDispatchers = coroutineDispatchers
                )
            }
        }
    }

    /**
     * Clearing the error on each edit stops a stale message from lingering, but nothing is
     * revalidated until submit or an explicit validate call.
     */
    fun onConfirmPasswordChanged(value: String) {
        setConfirmPassword(value)
        setConfirmPasswordError(null)
    }

    fun onCurrentPasswordChanged(value: String) {
        setCurrentPassword(value)
        setCurrentPasswordError(null)
    }

    fun onNewPasswordChanged(value: String) {
        setNewPassword(value)
        setNewPasswordError(null)
    }

    /**
     * Returns true when there is an error. Only emptiness is checked, so a value of "  " passes
     * here even though the confirm field treats blank input as empty.
     */
    fun validateCurrentPassword(): Boolean {
        val hasErrors = currentPassword.isEmpty()
        val error = if (hasErrors) {
            AccountTextFieldState(true, StringResources.authentication_empty_field)
        } else {
            null
        }
        setCurrentPasswordError(error)
        return hasErrors
    }

    fun validateNewPassword(): Boolean {
        // The rule text comes from resources and is passed to the interactor, which alone decides
        // whether newPassword matches it.
        val rule = application.getString(StringResources.password_rule)
        val hasErrors = !changePasswordInteractor.validatePassword(newPassword, rule)
        val error = if (hasErrors) {
            // Failing sets the hint with isError = true; passing restores the neutral hint, so
            // validation never clears this field's message.
            invalidPasswordFormatError.copy(isError = true)
        } else {
            invalidPasswordFormatError
        }
        setNewPasswordError(error)
        return hasErrors
    }

    /**
     * isOnReturn lets a keyboard-return trigger skip a blank field without showing the empty error
     * or changing state; it returns false, meaning no error.
     */
    fun validateConfirmPassword(isOnReturn: Boolean = false): Boolean {
        val isEmpty = confirmPassword.isBlank()
        if (isEmpty && isOnReturn) {
            return false
        }

        // If insert empty -> must validate with different error
        val hasErrors: Boolean
        // The blank check uses isBlank, so whitespace-only input gets the empty-field error, not a
        // mismatch error.
        if (isEmpty) {
            hasErrors = true
            val error = AccountTextFieldState(true, StringResources.authentication_empty_field)
            setConfirmPasswordError(error)
        } else {
            // Check if passwords match
            hasErrors = !changePasswordInteractor.passwordsMatch(newPassword, confirmPassword)
            val error = if (hasErrors) {
                AccountTextFieldState(true, StringResources.authentication_password_mismatch)
            } else {
                null
            }
            setConfirmPasswordError(error)
        }
        return hasErrors
    }

    fun showPasswordChangedSnackbar() {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the event is
        // emitted only after the confirmation has left the screen.
        viewModelScope.launch {
            snackbarState.showSnackbar(
                message = application.getString(StringResources.password_changed)
            )
            eventSource.emit(Unit)
        }
    }
}
