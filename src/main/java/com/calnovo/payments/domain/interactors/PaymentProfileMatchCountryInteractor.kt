package com.calnovo.payments.domain.interactors

import javax.inject.Inject

class PaymentProfileMatchCountryInteractor @Inject constructor() {
    /** Whether the payment profile's country is the user's country (ISO codes). */
    fun matchCountry(paymentProfileCountry: String, userCountry: String): Boolean =
        paymentProfileCountry.equals(userCountry, ignoreCase = true)
}
