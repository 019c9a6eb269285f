/*
 * Checks email format with the shared InputValidator and passes password-reset requests straight
 * to the authentication service, without handling any failures here.
 */
package com.calnovo.auth.zenith.domain

import service.AuthenticationService
import javax.inject.Inject

class ZenithPasswordResetInteractor @Inject constructor(
    private val authenticationService: AuthenticationService
) {
    fun isValidEmail(email: String): Boolean = InputValidator.isValidEmail(email)

    suspend fun requestPasswordReset(email: String) {
        authenticationService.requestPasswordReset(email)
    }
}
