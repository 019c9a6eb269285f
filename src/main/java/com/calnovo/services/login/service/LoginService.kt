/*
 * Signs a user in and turns the backend's answer into a SignInResult. The Api returns the raw
 * Retrofit Response, so an error status does not throw; login reads the error body and picks a
 * result by the backend's error code, while exceptions thrown by the call itself are mapped with
 * errorType.
 */
package com.calnovo.services.login.service

import com.calnovo.services.error.apiError
import com.calnovo.services.error.toErrorResponse
import com.calnovo.services.model.response.RemoteUserDto
import errormapping.errorType
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import loginmodel.LoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class LoginService @Inject constructor(private val api: Api) {

    interface Api {
        @POST("api/v1/login")
        suspend fun login(@Body request: LoginRequest): Response<RemoteUserDto>
    }

    sealed class SignInResult {
        data class Success(val response: RemoteUserDto) : SignInResult()
        object Rejected : SignInResult()
        object Suspended : SignInResult()
        object Unverified : SignInResult()
        data class Error(val error: Exception) : SignInResult()
        data class DeviceLimitExceeded(val maxDevices: Int) : SignInResult()
    }

    /**
     * The backend's refusals come back as results by their error code; any other failure is
     * an Error holding the mapped exception.
     */
    suspend fun login(request: LoginRequest): SignInResult =
        try {
            val response = api.login(request)
            val body = response.body()
            // A success status with an empty body also falls through to the error branch.
            if (response.isSuccessful && body != null) {
                SignInResult.Success(body)
            } else {
                val error = response.errorBody().toErrorResponse()
                // errorCode is null when there is no error body or it does not parse as JSON,
                // which lands in the else branch. For example, a 403 whose body has errorCode
                // 001.001.002 becomes Suspended.
                when (error?.errorCode) {
                    INVALID_CREDENTIALS -> SignInResult.Rejected
                    ACCOUNT_SUSPENDED -> SignInResult.Suspended
                    ACCOUNT_UNVERIFIED -> SignInResult.Unverified
                    // A device-limit answer without maxDevices reports 0.
                    DEVICE_LIMIT_EXCEEDED -> SignInResult.DeviceLimitExceeded(error.maxDevices ?: 0)
                    else -> SignInResult.Error(apiError(response.code(), error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Cancellation is rethrown above so that the coroutine still stops; every other
            // exception becomes an Error result.
            SignInResult.Error(e.errorType)
        }

    companion object {
        const val INVALID_CREDENTIALS = "001.001.001"
        const val ACCOUNT_SUSPENDED = "001.001.002"
        const val ACCOUNT_UNVERIFIED = "001.001.003"
        const val DEVICE_LIMIT_EXCEEDED = "001.001.004"
    }
}
