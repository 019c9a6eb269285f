/*
 * Wraps two remote services behind suspend calls that each return a RemoteUserDto: the
 * account-number lookup goes to the authentication service, and the email check goes to the
 * newsstands service.
 */
package com.calnovo.auth.zenith.domain

import service.AuthenticationService
import service.NewsstandsService
import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject

class ZenithUserInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val authenticationService: AuthenticationService
) {
    /**
     * The account number is passed straight through; any service failure propagates.
     */
    suspend fun fetchUser(accountNumber: String): RemoteUserDto = authenticationService.fetchUser(accountNumber)

    /**
     * Passes the id and email unchanged to the newsstands service; as with fetchUser, nothing here
     * catches a failure.
     */
    suspend fun checkRegisteredEmail(id: Int, email: String): RemoteUserDto =
        newsstandsService.validateRegisteredEmail(id, email)
}
