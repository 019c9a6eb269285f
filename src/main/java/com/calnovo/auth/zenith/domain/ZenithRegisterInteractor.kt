package com.calnovo.auth.zenith.domain

import com.calnovo.core.domain.exception.CalnovoException
import service.NewsstandsService
import repository.NewsstandsRepository
import javax.inject.Inject

class ZenithRegisterInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val zenithLoginInteractor: ZenithLoginInteractor
) {

    fun isValidEmail(email: String): Boolean = InputValidator.isValidEmail(email)

    fun matchesPasswordRule(password: String, rule: String): Boolean =
        InputValidator.matchesPasswordRule(password, rule)

    /**
     * Exact, case-sensitive comparison with no trimming, so "abc " and "abc" differ.
     */
    fun passwordsMatch(password1: String, password2: String): Boolean = password1 == password2

    // Creates the account for the current country, then signs the new user in.
    suspend fun register(email: String, password: String, isSubscribed: Boolean, name: String) {
        val countryId = newsstandsRepository.fetchCountryId()
        newsstandsService.registerAccount(countryId, email, password, name, isSubscribed)
        // Login runs only after registerAccount returns, so a failed registration never attempts a
        // sign-in; a failed login leaves the account already created and fails the registration.
        when (val result = zenithLoginInteractor.login(email, password)) {
            ZenithLoginInteractor.LoginResult.Success -> Unit
            is ZenithLoginInteractor.LoginResult.UnexpectedError -> throw result.error
            else -> throw CalnovoException(result.javaClass.simpleName)
        }
    }
}
