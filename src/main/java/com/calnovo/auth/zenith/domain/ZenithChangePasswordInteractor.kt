/*
 * Changes the signed-in user's password through the authentication service using the stored user's
 * token, then saves the user the service returns in place of the stored one. It also offers local
 * checks for password format and for the confirmation matching.
 */
package com.calnovo.auth.zenith.domain

import service.AuthenticationService
import com.calnovo.core.domain.exception.CalnovoErrorType
import errormapping.errorType
import javax.inject.Inject
import usermapper.toDomainModel
import userstore.UserRepository

class ZenithChangePasswordInteractor @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val userRepository: UserRepository
) {

    suspend fun changePassword(oldPassword: String, newPassword: String) {
        try {
            // If no user is stored, this line fails, and the catch below handles it like any other
            // failure.
            val currentUser = userRepository.getUser()!!
            val xToken = currentUser.token.orEmpty()
            val updatedUserDto =
                authenticationService.changePassword(xToken, oldPassword, newPassword)
            val updatedUser = updatedUserDto.toDomainModel()
            // The stored user is replaced only after the service call succeeds, so a failed change
            // leaves the stored user untouched.
            userRepository.saveUser(updatedUser)
        } catch (e: Exception) {
            val exceptionError = e.errorType
            // Only an API error with this code is replaced by a new 404 API error carrying the
            // other code. Every other exception, including other API errors, is rethrown
            // unchanged.
            if ((exceptionError as? CalnovoErrorType.ApiError)?.errorCode == "002.001.013") {
                throw CalnovoErrorType.ApiError(
                    code = 404,
                    message = null,
                    errorCode = "002.001.014"
                )
            }
            throw e
        }
    }

    fun validatePassword(password: String, regex: String): Boolean {
        return InputValidator.isValidPassword(password, regex)
    }

    fun passwordsMatch(password: String, passwordConfirmation: String): Boolean {
        return password == passwordConfirmation
    }
}
