package com.calnovo.auth.domain

import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject
import javax.inject.Named
import usermodel.User
import userstore.UserRepository

/**
 * The steps every sign-in provider shares once the backend has accepted the user.
 */
class CommonLoginInteractor @Inject constructor(
    private val userRepository: UserRepository,
    @Named("deviceLimitEnabled") private val deviceLimitEnabled: Boolean
) {

    /** Stores [user] as the signed-in user; [provider] names the service that signed it in. */
    fun completeLogin(user: User, provider: String) {
        userRepository.saveUser(user)
    }

    /** Keeps the user token of the sign-in answer with the stored user. */
    fun handleLoginResponse(response: RemoteUserDto) {
        val user = userRepository.getUser() ?: return
        userRepository.saveUser(user.copy(token = response.token))
    }

    fun isDeviceLimitEnabled(): Boolean = deviceLimitEnabled
}
