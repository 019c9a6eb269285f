/*
 * Makes the account calls to the backend: changing a password with the user's token, requesting a
 * password reset for an e-mail, and fetching an account by number. Each public method builds any
 * request body, calls the matching Retrofit endpoint in Api, and runs the call inside serviceCall.
 */
package service

import com.calnovo.services.error.serviceCall
import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class AuthenticationService @Inject constructor(private val api: Api) {

    interface Api {
        /**
         * The token goes in the X-Token header. The body carries only the old and new passwords.
         */
        @PUT("api/v1/users/me/password")
        suspend fun changePassword(
            @Header("X-Token") token: String,
            @Body request: ChangePasswordRequest
        ): RemoteUserDto

        @POST("api/v1/password-reset")
        suspend fun requestPasswordReset(@Body request: PasswordResetRequest)

        /**
         * The account number fills the {accountNumber} path segment, so it becomes part of the
         * URL.
         */
        @GET("api/v1/users/{accountNumber}")
        suspend fun fetchUser(@Path("accountNumber") accountNumber: String): RemoteUserDto
    }

    data class ChangePasswordRequest(val oldPassword: String, val newPassword: String)

    data class PasswordResetRequest(val email: String)

    /**
     * Changes the password of the account holding [token] and answers the updated account.
     */
    suspend fun changePassword(token: String, oldPassword: String, newPassword: String): RemoteUserDto =
        serviceCall { api.changePassword(token, ChangePasswordRequest(oldPassword, newPassword)) }

    suspend fun requestPasswordReset(email: String) =
        serviceCall { api.requestPasswordReset(PasswordResetRequest(email)) }

    /**
     * Looks an account up by its account number.
     */
    suspend fun fetchUser(accountNumber: String): RemoteUserDto =
        serviceCall { api.fetchUser(accountNumber) }
}
