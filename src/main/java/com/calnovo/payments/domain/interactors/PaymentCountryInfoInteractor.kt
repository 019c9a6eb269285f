package com.calnovo.payments.domain.interactors

import com.calnovo.services.payment.PaymentProfileService
import javax.inject.Inject
import usermanager.UserManagerRepository

/** Keeps the country of the user's payment profile (empty when the user has none). */
class PaymentCountryInfoInteractor @Inject constructor(
    private val paymentProfileService: PaymentProfileService,
    private val userManagerRepository: UserManagerRepository
) {
    suspend fun loadCountryInfo(userId: Long) {
        val profile = paymentProfileService.getPaymentProfile(userId)
        userManagerRepository.setPaymentProfileCountry(profile?.countryCode.orEmpty())
    }
}
