/*
 * Signs a user in with email and password and turns the login service's outcome into a LoginResult
 * the caller can branch on. A request is built from the injected application id and the current
 * device, then sent to the service. On success, it checks payment countries when configuration
 * allows it, hands the new user to the common login interactor, and reports Success. The public
 * login wraps all of this so that any thrown exception comes back as UnexpectedError.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.domain.CommonLoginInteractor
import com.calnovo.payments.domain.interactors.PaymentCountryInfoInteractor
import com.calnovo.payments.domain.interactors.PaymentProfileMatchCountryInteractor
import com.calnovo.services.login.service.LoginService
import configuration.AppConfigurationRepository
import devicemapper.DeviceMapper
import devicestore.DeviceRepository
import javax.inject.Inject
import javax.inject.Named
import loginmodel.LoginRequest
import usermanager.UserManagerRepository
import usermodel.User

class ZenithLoginInteractor @Inject constructor(
    private val loginService: LoginService,
    private val deviceRepository: DeviceRepository,
    private val paymentCountryInfoInteractor: PaymentCountryInfoInteractor,
    private val paymentProfileMatchCountryInteractor: PaymentProfileMatchCountryInteractor,
    private val configurationRepository: AppConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val commonLoginInteractor: CommonLoginInteractor,
    @Named("applicationId") private val applicationId: Int
) {

    /**
     * Every service outcome maps to one of these. Only Success follows the post-login steps that
     * change user state.
     */
    sealed class LoginResult {
        object Success : LoginResult()
        object Rejected : LoginResult()
        object Suspended : LoginResult()
        object Unverified : LoginResult()
        data class UnexpectedError(val error: Exception) : LoginResult()
        data class DeviceLimitExceeded(val maxDevices: Int) : LoginResult()
    }

    /**
     * Device details are read from the repository and mapped again on each call, so every attempt
     * carries the current device.
     */
    private fun createRequest(email: String, password: String): LoginRequest {
        return LoginRequest(
            applicationId = applicationId,
            email = email,
            password = password,
            device = DeviceMapper.map(deviceRepository.getDevice())
        )
    }

    private suspend fun performSignIn(email: String, password: String): LoginResult {
        val request = createRequest(email, password)
        // The when covers each service result, so adding a SignInResult case forces a matching
        // branch here.
        return when (val result = loginService.login(request)) {
            is LoginService.SignInResult.Success -> {
                val socialProfile = result.response
                val userProfile = User(socialProfile.userId.toLong(), request.email)
                
                // Handle payment country logic
                if (!configurationRepository.isPaymentCountryCheckDisabled()) {
                    paymentCountryInfoInteractor.loadCountryInfo(userManagerRepository.getUserId())
                    val paymentProfileCountry = userManagerRepository.getPaymentProfileCountry()
                    // Matching runs only when a payment profile country is set. An empty one skips
                    // it without failing the login.
                    if (paymentProfileCountry.isNotEmpty()) {
                        paymentProfileMatchCountryInteractor.matchCountry(
                            paymentProfileCountry,
                            userManagerRepository.getUserCountry()
                        )
                    }
                }

                // Use common login interactor
                commonLoginInteractor.completeLogin(userProfile, "CALNOVO")
                
                // Success is returned only after completeLogin and handleLoginResponse both
                // finish. If either throws, login turns the failure into UnexpectedError.
                commonLoginInteractor.handleLoginResponse(socialProfile)
                LoginResult.Success
            }
            
            LoginService.SignInResult.Rejected -> LoginResult.Rejected
            LoginService.SignInResult.Suspended -> LoginResult.Suspended
            LoginService.SignInResult.Unverified -> LoginResult.Unverified
            is LoginService.SignInResult.Error -> LoginResult.UnexpectedError(result.error)
            is LoginService.SignInResult.DeviceLimitExceeded -> {
                // The device limit is reported as its own result only while the feature is
                // enabled. Otherwise, it becomes an UnexpectedError with a blank Exception, and
                // callers see a generic failure.
                if (commonLoginInteractor.isDeviceLimitEnabled()) {
                    LoginResult.DeviceLimitExceeded(maxDevices = result.maxDevices)
                } else {
                    LoginResult.UnexpectedError(Exception())
                }
            }
        }
    }

    /**
     * Any Exception from building the request, calling the service or running the post-login steps
     * is returned as UnexpectedError and not thrown.
     */
    suspend fun login(email: String, password: String): LoginResult {
        return try {
            performSignIn(email, password)
        } catch (e: Exception) {
            LoginResult.UnexpectedError(e)
        }
    }

    fun isEmailValid(email: String): Boolean {
        return InputValidator.isValidEmail(email)
    }

    /**
     * The caller supplies the pattern, and the check is left to InputValidator, the same as in the
     * change-password flow.
     */
    fun isPasswordValid(password: String, regex: String): Boolean {
        return InputValidator.isValidPassword(password, regex)
    }
}
