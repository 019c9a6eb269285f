/*
 * Holds the state and actions for a sign-up screen. Field values, error states and the loading and
 * device-limit flags are Compose state, so the UI recomposes when they change. The email, account
 * id and source screen are first read from the saved state, under the keys that putExtras writes.
 * Each field has a validator that writes that field's error state, and register() runs all three
 * before calling the interactor through runTask. A successful registration emits on events, and a
 * failure shows a snackbar, often with a retry that calls register() again.
 */
package com.calnovo.auth.zenith.presentation.register

import android.app.Application
import android.content.Intent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.components.AccountTextFieldState
import com.calnovo.app.base.presentation.components.LegalTextLink
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor
import com.calnovo.auth.zenith.domain.ZenithSignUpTracker
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import configuration.AppConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.handle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import repository.ResourcesRepository
import app.resources.StringResources
import usermanager.UserManagerRepository

/**
 * The override members come from SnackbarViewModel and AuthLoginState, which this class implements
 * alongside ViewModel.
 */
@HiltViewModel
class ZenithRegisterViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val registerInteractor: ZenithRegisterInteractor,
    private val analytics: ZenithSignUpTracker,
    private val navigator: ZenithNavigator,
    val authManager: AuthManager,
    private val configurationRepository: AppConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val webViewNavigator: WebViewNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel, AuthLoginState {

    // Rule
    private val passwordValidationRule: Lazy<String> = lazy {
        // The string is fetched on first use only, and that happens when validatePassword checks a
        // non-blank password against the rule.
        resourcesRepository.getString(StringResources.password_rule)
    }

    // States
    private val sourceScreen = savedStateHandle.getSourceScreen()
    override val snackbarState = SnackbarHostState()
    /**
     * Emits Unit when loginSuccess runs. With the default replay of zero, an emission made while
     * nothing is collecting is not kept for later collectors.
     */
    val mutableEvents = MutableSharedFlow<Unit>()
    val events: Flow<Unit>
        get() = mutableEvents
    /**
     * Seeded from the saved state extras, falling back to an empty string when the key is absent.
     */
    private val accountId = mutableStateOf(savedStateHandle.getAccountId())
    private val email = mutableStateOf(savedStateHandle.getEmail())
    private val password = mutableStateOf("")
    private val confirmPassword = mutableStateOf("")
    /**
     * Opt-in starts checked and is passed to the interactor as isSubscribed.
     */
    private val optIn = mutableStateOf(true)

    override var isLoading: Boolean by mutableStateOf(false)
    override var isDeviceLimitError: Boolean by mutableStateOf(false)
    override val maxDevices: Int by mutableStateOf(0)

    private val emailError = mutableStateOf<AccountTextFieldState?>(null)
    /**
     * Starts as a non-error state that still carries the format message, so the UI can show the
     * password rule as a hint before any validation.
     */
    private val passwordError = mutableStateOf(
        AccountTextFieldState(
            isError = false,
            message = StringResources.authentication_incorrect_password_format
        )
    )
    /**
     * Null means no error to show for this field, just as for emailError.
     */
    private val confirmPasswordError = mutableStateOf<AccountTextFieldState?>(null)

    // Texts
    private val legalTexts = buildLegalTexts()
    /**
     * The legal text pair is built once during construction, so later configuration changes do not
     * update termsText or optInText.
     */
    private val termsText = legalTexts.first
    private val optInText = legalTexts.second
    /**
     * Each link pairs a localized label with the navigation that runs when that label is clicked.
     */
    private val legalTextLinks = listOf(
        LegalTextLink(application.getString(StringResources.sign_up_terms_of_service)) {
            navigateToSignUpTermsOfService()
        },
        LegalTextLink(application.getString(StringResources.sign_up_privacy_policy)) {
            navigateToSignUpPrivacyPolicy()
        },
        LegalTextLink(application.getString(StringResources.sign_up_cookies)) {
            navigateToSignUpCookies()
        }
    )

    // Getters
    override fun getSourceScreen() = sourceScreen
    fun getAccountId() = accountId.value
    fun getEmail() = email.value
    fun getPassword() = password.value
    fun getConfirmPassword() = confirmPassword.value
    fun isOptIn() = optIn.value
    fun getTermsText() = termsText
    fun getOptInText() = optInText
    fun getLegalTextLinks(): List<LegalTextLink> = legalTextLinks
    fun getEmailError() = emailError.value
    fun getPasswordError() = passwordError.value
    fun getConfirmPasswordError() = confirmPasswordError.value
    /**
     * Reads from the configuration repository on every call, with no caching.
     */
    fun getPublisherName() = configurationRepository.getPublisherName()

    // Setters
    fun setAccountId(accountId: String) {
        this.accountId.value = accountId
    }

    fun setOptIn(optIn: Boolean) {
        this.optIn.value = optIn
    }

    /**
     * Clears any earlier error so it stops showing while the user edits; the field is checked
     * again only when a validator runs.
     */
    fun setConfirmPassword(confirmPassword: String) {
        this.confirmPassword.value = confirmPassword
        this.confirmPasswordError.value = null
    }

    fun onEmailChanged(email: String) {
        this.email.value = email
        this.emailError.value = null
    }

    /**
     * Unlike the email and confirm fields, the error is reset to the non-error hint state instead
     * of null.
     */
    fun onPasswordChanged(password: String) {
        this.password.value = password
        this.passwordError.value =
            AccountTextFieldState(
                isError = false,
                message = StringResources.authentication_incorrect_password_format
            )
    }

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    fun hideDeviceLimitDialog() {
        isDeviceLimitError = false
    }

    /**
     * Launched in viewModelScope because emit suspends, and loginSuccess itself is not a suspend
     * function.
     */
    override fun loginSuccess() {
        viewModelScope.launch {
            mutableEvents.emit(Unit)
        }
    }

    /**
     * When allowEmpty is true, a blank confirm field passes without touching the error state.
     * isBlank treats whitespace-only input such as "   " as empty. A passing check does not clear
     * an existing error; only setConfirmPassword does that. Example: with password "abc1" and
     * confirm "abc2", the third branch sets the mismatch error and returns false.
     */
    fun validatePasswordMatch(allowEmpty: Boolean = false):
        Boolean {
        val isFieldEmpty = getConfirmPassword().isBlank()
        return when {
            isFieldEmpty && allowEmpty -> true

            isFieldEmpty && !allowEmpty -> {
                confirmPasswordError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_empty_field
                    )
                false
            }

            !registerInteractor.passwordsMatch(getPassword(), getConfirmPassword()) -> {
                confirmPasswordError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_password_mismatch
                    )
                false
            }

            else -> true
        }
    }

    /**
     * Follows the same pattern as validatePasswordMatch: blank input is an empty-field error
     * unless allowEmpty is set, then the interactor checks the format. A pass leaves emailError as
     * it was.
     */
    fun validateEmail(allowEmpty: Boolean = false): Boolean {
        val isFieldEmpty = getEmail().isBlank()
        return when {
            isFieldEmpty && allowEmpty -> true

            isFieldEmpty && !allowEmpty -> {
                emailError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_empty_field
                    )
                false
            }

            !registerInteractor.isValidEmail(getEmail()) -> {
                emailError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_incorrect_email_format
                    )
                false
            }

            else -> true
        }
    }

    /**
     * Blank input is handled first, so the lazy rule string is never loaded for an empty password.
     * A non-blank password that fails matchesPasswordRule turns the hint state into a real error
     * with the same format message.
     */
    fun validatePassword(allowEmpty: Boolean = false): Boolean {
        val isFieldEmpty = getPassword().isBlank()
        return when {
            isFieldEmpty && allowEmpty -> true

            isFieldEmpty && !allowEmpty -> {
                passwordError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_empty_field
                    )
                false
            }

            !registerInteractor.matchesPasswordRule(getPassword(), getPasswordValidationRule()) -> {
                passwordError.value =
                    AccountTextFieldState(
                        isError = true,
                        message = StringResources.authentication_incorrect_password_format
                    )
                false
            }

            else -> true
        }
    }

    /**
     * && stops at the first failure, so only that field gets an error. For example, an invalid
     * email leaves the password fields unchecked and their errors unchanged.
     */
    private fun validateForm(): Boolean = validateEmail() && validatePassword() && validatePasswordMatch()

    /**
     * With a publisher name, the terms text depends on which URLs are configured. Both present
     * uses the combined string, and only a privacy URL uses the privacy-only string. Any other
     * case, including a terms URL alone or no URLs, uses the terms-only string. The publisher name
     * fills the placeholder in both texts.
     */
    private fun buildLegalTexts(): Pair<String, String> =
        if (getPublisherName().isNotEmpty()) {
            val urlTerms = configurationRepository.getTermsUrl()
            val urlPPolicy = configurationRepository.getPrivacyPolicyUrl()
            val legalStringRes = when {
                urlTerms.isNotEmpty() && urlPPolicy.isNotEmpty() -> StringResources.sign_up_terms_and_conditions_privacy_policy_publisher
                urlPPolicy.isNotEmpty() -> StringResources.sign_up_privacy_policy_publisher
                else -> StringResources.sign_up_terms_and_conditions_publisher
            }
            application.getString(legalStringRes, getPublisherName()) to
                application.getString(StringResources.sign_up_opt_in_publisher, getPublisherName())
        } else {
            // Without a publisher, both texts use the application name instead.
            val appName = application.getString(StringResources.application_name)
            application.getString(StringResources.sign_up_terms_and_conditions_and_cookies, appName) to
                application.getString(StringResources.sign_up_opt_in, appName)
        }

    private fun getPasswordValidationRule(): String = passwordValidationRule.value

    /**
     * The click is tracked before navigating, and both calls receive the same source screen.
     */
    fun navigateToLogin() {
        analytics.trackLoginClick(getSourceScreen())
        navigator.launchAuthWithSource(getSourceScreen())
    }

    fun navigateToSignUpCookies() {
        webViewNavigator.navigateToCookiesPolicy()
    }

    /**
     * The page is opened first and the click is tracked afterwards.
     */
    fun navigateToSignUpPrivacyPolicy() {
        webViewNavigator.navigateToPrivacyPolicy(
            StringResources.legal_notices_item,
            StringResources.custom_privacy_policy_url
        )
        analytics.trackPrivacyPolicyClick(getSourceScreen())
    }

    fun navigateToSignUpTermsOfService() {
        webViewNavigator.navigateToTermsOfService(
            StringResources.legal_notices_item,
            StringResources.terms_and_conditions_url
        )
        analytics.trackTermsOfServiceClick(getSourceScreen())
    }

    /**
     * The click is tracked even when validation then fails and returns early.
     */
    fun register() {
        analytics.trackRegisterClick(getSourceScreen())
        if (!validateForm()) return
        showLoading()
        // On success, the loading flag is cleared first, then the success is tracked with the
        // current user id, then the event is emitted. On failure, a CalnovoException is passed to
        // handle, which shows either a plain snackbar with its code and message or a retry
        // snackbar for unexpected or network errors. Any other throwable gets the unexpected-error
        // retry. Each retry calls register() again, so the click is tracked again and the form is
        // validated again.
        runTask<Unit>(
            block = {
                registerInteractor.register(
                    email = getEmail(),
                    password = getPassword(),
                    isSubscribed = isOptIn(),
                    name = getAccountId()
                )
            },
            onSuccess = {
                hideLoading()
                analytics.trackRegisterSuccess(getSourceScreen(), userManagerRepository.getUserId())
                loginSuccess()
            },
            onError = {
                hideLoading()
                when (it) {
                    is CalnovoException -> it.handle(
                        onError = { code, message -> showSnackbar(code, message) },
                        onUnexpectedError = {
                            showSnackbarWithRetry(
                                StringResources.unexpected_error,
                                { register() })
                        },
                        onNetworkError = {
                            showSnackbarWithRetry(
                                StringResources.network_error,
                                { register() })
                        }
                    )
                    else -> showSnackbarWithRetry(
                        StringResources.unexpected_error,
                        { register() })
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * This init block is declared after every property, so it runs once per instance after they
     * are all initialized.
     */
    init {
        analytics.trackSignUpScreen()
    }

    companion object {
        /**
         * The keys written here must match the ones read by the saved state getters below. Null
         * email or account id is left out, so those getters fall back to an empty string.
         */
        fun putExtras(
            intent: Intent,
            sourceScreen: String,
            email: String?,
            accountId: String?
        ) {
            intent.putExtra("source_screen", sourceScreen)
            email?.let { intent.putExtra("email", it) }
            accountId?.let { intent.putExtra("account_id", it) }
        }

        private fun SavedStateHandle.getSourceScreen() = get<String>("source_screen") ?: ""
        private fun SavedStateHandle.getEmail() = get<String>("email") ?: ""
        private fun SavedStateHandle.getAccountId() = get<String>("account_id") ?: ""
    }
}
