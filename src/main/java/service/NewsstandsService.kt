/*
 * Makes the newsstand calls to the backend: registering an account in a country, checking an
 * e-mail against a newsstand's registered e-mails, and asking which country the device is placed
 * in. Each public method wraps its Api call in serviceCall, and the two account calls answer a
 * RemoteUserDto.
 */
package service

import com.calnovo.services.error.serviceCall
import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class NewsstandsService @Inject constructor(private val api: Api) {

    interface Api {
        /**
         * countryId fills the path, as NewsstandsRepository.fetchCountryId supplies it. The new
         * account's e-mail, password, name and subscription choice travel in the body.
         */
        @POST("api/v1/countries/{countryId}/accounts")
        suspend fun registerAccount(
            @Path("countryId") countryId: Int,
            @Body request: RegisterAccountRequest
        ): RemoteUserDto

        /**
         * The e-mail is sent as a query parameter of a GET, so it appears in the request URL
         * itself.
         */
        @GET("api/v1/newsstands/{newsstandId}/registered-emails")
        suspend fun validateRegisteredEmail(
            @Path("newsstandId") newsstandId: Int,
            @Query("email") email: String
        ): RemoteUserDto

        @GET("api/v1/country")
        suspend fun fetchCountry(): CountryDto
    }

    data class RegisterAccountRequest(
        val email: String,
        val password: String,
        val name: String,
        val isSubscribed: Boolean
    )

    /**
     * The country the backend places this device in.
     */
    data class CountryDto(val countryId: Int, val countryCode: String)

    suspend fun registerAccount(
        countryId: Int,
        email: String,
        password: String,
        name: String,
        isSubscribed: Boolean
    ): RemoteUserDto =
        serviceCall { api.registerAccount(countryId, RegisterAccountRequest(email, password, name, isSubscribed)) }

    /**
     * The registration status of the account with [email]; an unknown e-mail is an error.
     */
    suspend fun validateRegisteredEmail(newsstandId: Int, email: String): RemoteUserDto =
        serviceCall { api.validateRegisteredEmail(newsstandId, email) }

    /**
     * The device's placement comes back as an id and a country code.
     */
    suspend fun fetchCountry(): CountryDto = serviceCall { api.fetchCountry() }
}
