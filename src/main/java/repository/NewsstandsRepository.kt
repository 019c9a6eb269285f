package repository

import javax.inject.Inject
import service.NewsstandsService

class NewsstandsRepository @Inject constructor(
    private val newsstandsService: NewsstandsService
) {
    /**
     * Id of the country the backend places this device in, where new accounts are registered.
     */
    suspend fun fetchCountryId(): Int = newsstandsService.fetchCountry().countryId
}
