package model

/**
 * The user's stored payment method and billing address. A PayPal one (provider "PayPal") has
 * [emailPaypal] instead of card holder and [last4].
 */
data class PaymentProfile(
    val id: Long,
    val provider: String?,
    val firstName: String?,
    val lastName: String?,
    val last4: String?,
    val emailPaypal: String?,
    val address: String?,
    val city: String?,
    val provinceCode: String?,
    val countryCode: String?
)
