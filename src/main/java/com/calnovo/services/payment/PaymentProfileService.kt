/*
 * Wraps the payment endpoints of the backend: reading a user's payment profile and auto-renewable
 * subscriptions, and deleting a payment method. Each call runs inside serviceCall, so callers get
 * CalnovoErrorType failures; PaymentCountryInfoInteractor stores the country of the profile that
 * getPaymentProfile returns.
 */
package com.calnovo.services.payment

import com.calnovo.services.error.serviceCall
import javax.inject.Inject
import model.PaymentProfile
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class PaymentProfileService @Inject constructor(private val api: Api) {

    interface Api {
        @GET("api/v1/users/{userId}/payment-profile")
        suspend fun getPaymentProfile(@Path("userId") userId: Long): Response<PaymentProfile>

        @GET("api/v1/users/{userId}/subscriptions/auto-renewable")
        suspend fun getAutoRenewableSubscriptions(@Path("userId") userId: Long): List<SubscriptionDto>

        @DELETE("api/v1/users/{userId}/payment-methods/{id}")
        suspend fun deletePaymentMethod(
            @Path("userId") userId: Long,
            @Path("id") id: Long,
            @Query("type") type: String
        )
    }

    /**
     * The user's payment profile, or null when the user has none.
     */
    suspend fun getPaymentProfile(userId: Long): PaymentProfile? =
        serviceCall {
            val response = api.getPaymentProfile(userId)
            // The profile endpoint returns a raw Response, so an error status is thrown here as an
            // HttpException, which serviceCall maps to an ApiError carrying the status and body. A
            // successful answer without a body gives null, which callers read as having no
            // profile.
            if (!response.isSuccessful) throw HttpException(response)
            response.body()
        }

    suspend fun getAutoRenewableSubscriptions(userId: Long): List<SubscriptionDto> =
        serviceCall { api.getAutoRenewableSubscriptions(userId) }

    suspend fun deletePaymentMethod(userId: Long, id: Long, type: String) =
        serviceCall { api.deletePaymentMethod(userId, id, type) }
}

data class SubscriptionDto(
    val id: Long,
    val name: String?,
    val autoRenewable: Boolean
)
