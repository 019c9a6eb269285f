/*
 * Drives a lookup form where the user enters either an email or an account number, queries a user
 * interactor, and routes to manual sign-up or verification based on the returned registration
 * status. The input mode is held in two flags that toggleInputMode flips together, and findUser
 * dispatches on them. Each lookup sets isLoading before runTask and clears it in both the success
 * and error callbacks. Failures become snackbars, and retry actions call findUser again with the
 * current form state. The source screen read from saved state is passed to both navigation calls.
 */
package com.calnovo.auth.zenith.presentation.partialform

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import com.calnovo.auth.zenith.domain.ZenithUserInteractor
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.handle
import javax.inject.Inject
import app.resources.StringResources
import usermanager.UserManagerRepository

/**
 * ViewModel for the partial sign-up form.
 *
 * This screen allows users to:
 * 1. Enter email OR account ID
 * 2. Look up their registration status
 * 3. Navigate based on the status:
 *    - 0 → Sign-up
 *    - 1 → Verification
 */
@HiltViewModel
class PartialFhViewModel @Inject constructor(
    override val application: Application,
    savedStateHandle: SavedStateHandle,
    private val authAnalytics: AuthAnalytics,
    private val zenithAnalytics: ZenithSignUpTracker,
    private val navigator: ZenithNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val partialFhLoginInteractor: ZenithUserInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Read once, at construction, so later changes to the saved state are not seen by this
     * instance.
     */
    private val sourceScreen = savedStateHandle.fromSavedState()
    override val snackbarState = SnackbarHostState()

    // Form field state
    var email by mutableStateOf("")
    var accountNumber by mutableStateOf("")

    // UI state
    var isFindByEmail by mutableStateOf(true)
        private set
    /**
     * Always the inverse of isFindByEmail, because the two start opposite and only toggleInputMode
     * changes them, flipping both together.
     */
    var isAccountIdMode by mutableStateOf(false)
        private set
    var isLoading by mutableStateOf(false)
    val isEnabled = true

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not log the screen again.
        zenithAnalytics.trackFhSignUpScreen()
    }

    // ============ Form Updates ============

    fun updateEmail(value: String) {
        email = value
    }

    fun updateAccountNumber(value: String) {
        accountNumber = value
    }

    fun toggleInputMode() {
        isFindByEmail = !isFindByEmail
        isAccountIdMode = !isAccountIdMode
    }

    // ============ User Search ============

    /**
     * Find user using current input mode.
     * If in email mode, uses email lookup.
     * If in account ID mode, uses account ID lookup.
     */
    fun findUser() {
        // Because the flags stay inverse, exactly one branch runs. If neither were true, the call
        // would do nothing.
        when {
            isFindByEmail -> findUserWithEmail()
            isAccountIdMode -> findUserWithAccountId()
        }
    }

    private fun findUserWithEmail() {
        // The value is captured before the async call, so edits made during the request do not
        // change what is searched or forwarded.
        val emailToSearch = email
        // Empty input is ignored silently, with no loading state, request or message.
        // Whitespace-only input still proceeds.
        if (emailToSearch.isEmpty()) return

        isLoading = true
        // Only statuses 0 and 1 navigate. Any other status just clears isLoading and leaves the
        // user on the form.
        runTask(
            block = {
                partialFhLoginInteractor.checkRegisteredEmail(
                    id = userManagerRepository.getNewsstandId(),
                    email = emailToSearch
                )
            },
            onSuccess = { user ->
                when (user.registrationStatus) {
                    // Unregistered - go to sign up
                    0 -> navigateToSignUp(user.email)
                    // Registered - go to verification
                    1 -> navigateToVerification(user.email)
                }
                isLoading = false
            },
            onError = { error ->
                handleFindUserError(error)
                isLoading = false
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    private fun findUserWithAccountId() {
        val accountId = accountNumber
        if (accountId.isEmpty()) return

        isLoading = true
        // Unlike the email path, a status of 0 here also forwards the searched account number to
        // the sign-up navigation.
        runTask(
            block = {
                partialFhLoginInteractor.fetchUser(accountNumber = accountId)
            },
            onSuccess = { user ->
                when (user.registrationStatus) {
                    // Unregistered - go to sign up
                    0 -> navigateToSignUp(user.email, accountNumber = accountId)
                    // Registered - go to verification
                    1 -> navigateToVerification(user.email)
                }
                isLoading = false
            },
            onError = { error ->
                handleFindUserError(error)
                isLoading = false
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * The CalnovoException codes 004.008.007 and 002.002.012 share one localized not-registered
     * message. Other coded errors show their own code and message. Unexpected and network
     * failures, and any throwable that is not a CalnovoException, offer a retry through findUser,
     * which reruns whichever mode is active using the current field values.
     */
    private fun handleFindUserError(error: Throwable) {
        if (error is CalnovoException) {
            error.handle(
                onError = { code, message ->
                    when (code) {
                        "004.008.007",
                        "002.002.012" -> {
                            showSnackbar(
                                message = application.getString(
                                    StringResources.partial_auth_data_not_registered
                                )
                            )
                        }
                        else -> showSnackbar(code = code, message = message)
                    }
                },
                onUnexpectedError = {
                    showSnackbarWithRetry(
                        messageRes = StringResources.unexpected_error,
                        action = ::findUser
                    )
                },
                onNetworkError = {
                    showSnackbarWithRetry(
                        messageRes = StringResources.network_error,
                        action = ::findUser
                    )
                }
            )
        } else {
            showSnackbarWithRetry(
                messageRes = StringResources.unexpected_error,
                action = ::findUser
            )
        }
    }

    // ============ Navigation ============

    /**
     * Navigate to the manual sign-up, passing the account number when the
     * user was found by it.
     */
    fun navigateToSignUp(email: String? = null, accountNumber: String? = null) {
        // The sign-up click is tracked before navigating. Both lookup paths call this method, so
        // the event also fires when routing happens automatically after a status of 0.
        zenithAnalytics.trackFhSignUpClick()
        navigator.toManualSignUp(
            source = sourceScreen,
            email = email,
            accountNumber = accountNumber
        )
    }

    fun navigateToVerification(email: String?) {
        // The login start is logged with the source screen before routing, for every verification
        // navigation.
        authAnalytics.trackLoginStart(sourceScreen)
        navigator.toVerification(
            source = sourceScreen,
            email = email
        )
    }

    // ============ Helpers ============

    companion object {
        /**
         * A missing or null "source_screen" entry becomes an empty string, so navigation always
         * receives a non-null source.
         */
        private fun SavedStateHandle.fromSavedState() = get<String>("source_screen").orEmpty()
    }
}
