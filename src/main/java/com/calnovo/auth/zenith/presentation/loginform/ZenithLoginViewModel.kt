/*
 * Backs a login form: it keeps the email and password fields, their error states and the loading
 * and device-limit dialog flags in Compose state, checks the input, runs the login call off the
 * main thread and turns each result into UI state, a snackbar or a one-time success event. The
 * starting email and source screen come from SavedStateHandle, which reads the keys that putExtras
 * writes onto the launching Intent. Analytics are recorded when the screen is viewed, on each
 * login attempt, on success, on device-limit rejection and on forgot-password clicks.
 */
package com.calnovo.auth.zenith.presentation.loginform

import android.app.Application
import android.content.Intent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import com.calnovo.app.base.presentation.components.AccountTextFieldState
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.handle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usermanager.UserManagerRepository

/**
 * Hilt supplies every constructor argument, and the class overrides application and snackbarState
 * for SnackbarViewModel.
 */
@HiltViewModel
class ZenithLoginViewModel @Inject constructor(
    override val application: Application,
    savedStateHandle: SavedStateHandle,
    private val analytics: ZenithSignUpTracker,
    private val navigator: ZenithNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val loginInteractor: ZenithLoginInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Read once at construction and empty when the extra is absent; it is passed to the analytics
     * and navigator calls that take a source.
     */
    val sourceScreen: String = savedStateHandle.readSourceScreen()
    /**
     * Prefilled from the launching extra, else empty, while the password always starts empty.
     */
    private val emailState = mutableStateOf(savedStateHandle.readEmail())
    private val passwordState = mutableStateOf("")
    private val emailErrorState = mutableStateOf<AccountTextFieldState?>(null)
    private val passwordErrorState = mutableStateOf<AccountTextFieldState?>(null)
    private val loadingState = mutableStateOf(false)
    private val deviceLimitErrorState = mutableStateOf(false)
    /**
     * Holds the limit from the last DeviceLimitExceeded result and stays 0 until one arrives.
     */
    private val maxDevicesState = mutableStateOf(0)

    /**
     * Each property reads and writes a mutableStateOf holder, so composables reading it recompose
     * when it changes.
     */
    var email: String
        get() = emailState.value
        set(value) {
            emailState.value = value
        }
    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }
    /**
     * Only this class can set the error states, through the change handlers and validators.
     */
    var emailError: AccountTextFieldState?
        get() = emailErrorState.value
        private set(value) {
            emailErrorState.value = value
        }
    var passwordError: AccountTextFieldState?
        get() = passwordErrorState.value
        private set(value) {
            passwordErrorState.value = value
        }

    val isEnabled = true
    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }
    var isDeviceLimitError: Boolean
        get() = deviceLimitErrorState.value
        set(value) {
            deviceLimitErrorState.value = value
        }
    var maxDevices: Int
        get() = maxDevicesState.value
        set(value) {
            maxDevicesState.value = value
        }

    /**
     * With the default replay of 0, a success event emitted while nothing collects is not kept for
     * a later collector.
     */
    private val loginSuccessEventsFlow = MutableSharedFlow<Unit>()
    val loginSuccessEvents: Flow<Unit> = loginSuccessEventsFlow

    private val snackbarStateHolder = SnackbarHostState()
    override val snackbarState: SnackbarHostState
        get() = snackbarStateHolder

    init {
        analytics.trackScreenViewed()
    }

    /**
     * Typing clears the field's error so an old message does not stay shown while the user edits.
     */
    fun onEmailChanged(value: String) {
        email = value
        emailError = null
    }

    fun onPasswordChanged(value: String) {
        password = value
        passwordError = null
    }

    fun hideDeviceLimitDialog() {
        isDeviceLimitError = false
    }

    fun login() {
        // The attempt is tracked before validation, so attempts stopped by invalid input are
        // counted too.
        analytics.trackLoginAttempt(sourceScreen)

        // validateForm runs both validators, so both fields can show their errors at once.
        if (!validateForm()) return

        userManagerRepository.setLoginPending(false)

        // Set before the coroutine starts and cleared at its end after whichever result branch
        // ran.
        isLoading = true
        viewModelScope.launch {
            // The interactor call runs on the IO dispatcher, and the result comes back to
            // viewModelScope's context for the state updates below.
            val loginResult = withContext(coroutineDispatchers.io()) {
                loginInteractor.login(email, password)
            }

            when (loginResult) {
                is ZenithLoginInteractor.LoginResult.Success -> {
                    analytics.trackLoginSuccess(sourceScreen, userManagerRepository.getUserId())
                    // A separate launch keeps a suspended emit from holding up the isLoading reset
                    // that follows.
                    viewModelScope.launch { loginSuccessEventsFlow.emit(Unit) }
                }

                ZenithLoginInteractor.LoginResult.Rejected -> {
                    showSnackbar(
                        message = application.getString(StringResources.signin_error_invalidcredentials)
                    )
                }

                ZenithLoginInteractor.LoginResult.Suspended -> {
                    showSnackbar(
                        message = application.getString(StringResources.signin_error_userblockedadmin)
                    )
                }

                ZenithLoginInteractor.LoginResult.Unverified -> {
                    showSnackbar(
                        message = application.getString(StringResources.signin_error_userblocked)
                    )
                }

                is ZenithLoginInteractor.LoginResult.DeviceLimitExceeded -> {
                    analytics.trackDeviceLimitExceeded()
                    // The flag drives the device-limit dialog until hideDeviceLimitDialog clears
                    // it, and maxDevices keeps the last reported limit.
                    isDeviceLimitError = true
                    maxDevices = loginResult.maxDevices
                }

                is ZenithLoginInteractor.LoginResult.UnexpectedError -> {
                    // CalnovoException is split into server, unexpected and network cases. Any other
                    // error gets the generic retry snackbar.
                    if (loginResult.error is CalnovoException) {
                        // The retry actions pass ::login, so a retry repeats the whole flow,
                        // including tracking and validation, with the current field values.
                        loginResult.error.handle(
                            onError = { code, message -> showSnackbar(code, message) },
                            onUnexpectedError = {
                                showSnackbarWithRetry(
                                    StringResources.unexpected_error,
                                    ::login
                                )
                            },
                            onNetworkError = {
                                showSnackbarWithRetry(
                                    StringResources.network_error,
                                    ::login
                                )
                            }
                        )
                    } else {
                        showSnackbarWithRetry(StringResources.unexpected_error, ::login)
                    }
                }
            }

            // Reached after every branch of the when, so the loading state is cleared whatever the
            // outcome.
            isLoading = false
        }
    }

    fun navigateToRegistration() {
        navigator.navigateToRegister(sourceScreen)
    }

    fun navigateToForgotPassword() {
        analytics.trackForgotPasswordClicked(sourceScreen)
        navigator.navigateToForgotPassword()
    }

    fun validateEmail(isRequired: Boolean = false): Boolean {
        // The format check itself is delegated to loginInteractor.isEmailValid.
        val isValid = (isRequired && email.isEmpty()) || loginInteractor.isEmailValid(email)

        emailError = if (isValid) {
            null
        } else {
            // The message depends on the content, so an empty email that fails gets the
            // empty-field text, while a failing value such as "abc" gets the incorrect-format
            // text.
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

    fun validatePassword(isRequired: Boolean = false): Boolean {
        // The password rule comes from string resources and is handed to the interactor, which
        // applies it to the current password.
        val passwordRule = application.getString(StringResources.password_rule)

        val isValid = (isRequired && password.isEmpty()) ||
            loginInteractor.isPasswordValid(password, passwordRule)

        passwordError = if (isValid) {
            null
        } else {
            AccountTextFieldState(
                isError = true,
                message = if (password.isEmpty()) {
                    StringResources.authentication_empty_field
                } else {
                    StringResources.authentication_incorrect_password_format
                }
            )
        }

        return isValid
    }

    /**
     * Both validators are called with the default isRequired of false, and each runs before the
     * results are combined, so neither error is skipped.
     */
    private fun validateForm(): Boolean {
        val isEmailValid = validateEmail()
        val isPasswordValid = validatePassword()

        return isEmailValid && isPasswordValid
    }

    /**
     * The extra keys are shared by putExtras, which writes them, and the SavedStateHandle readers,
     * which read them back.
     */
    companion object {
        private const val EXTRA_SOURCE_SCREEN = "source_screen"
        private const val EXTRA_EMAIL = "email"

        private fun SavedStateHandle.readSourceScreen(): String =
            get<String>(EXTRA_SOURCE_SCREEN).orEmpty()

        private fun SavedStateHandle.readEmail(): String = get<String>(EXTRA_EMAIL).orEmpty()

        fun putExtras(intent: Intent, sourceScreen: String, email: String?) {
            intent.putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            // The email extra is written only when non-null, and readEmail then yields an empty
            // string.
            email?.let { intent.putExtra(EXTRA_EMAIL, email) }
        }
    }
}
