package com.calnovo.services.model.response

/**
 * A backend account as the services answer it. registrationStatus is 0 for an account that
 * exists on the backend but has not signed up yet, 1 for a signed-up one; token is only
 * present in answers to the account holder (sign-in, register, change password).
 */
data class RemoteUserDto(
    val userId: Int,
    val accountNumber: String?,
    val email: String?,
    val name: String?,
    val country: String?,
    val registrationStatus: Int,
    val token: String?
)
