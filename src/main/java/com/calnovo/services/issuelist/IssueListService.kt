/*
 * Fetches one page of a named issue list from the backend as an IssueListPageDto whose issues are
 * IssueDto rows. The call runs inside serviceCall, so a failure reaches the caller as a
 * CalnovoErrorType rather than a Retrofit or I/O exception.
 */
package com.calnovo.services.issuelist

import com.calnovo.services.error.serviceCall
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class IssueListService @Inject constructor(private val api: Api) {

    interface Api {
        /**
         * listIdentifier fills the path segment, and page is sent as the page query parameter.
         */
        @GET("api/v1/issue-lists/{listIdentifier}")
        suspend fun getIssueList(
            @Path("listIdentifier") listIdentifier: String,
            @Query("page") page: Int
        ): IssueListPageDto
    }

    /**
     * One page of the list [listIdentifier]; pages are numbered from 0 and a page past the end
     * holds no issues.
     */
    suspend fun getIssueList(listIdentifier: String, page: Int): IssueListPageDto =
        serviceCall { api.getIssueList(listIdentifier, page) }
}

data class IssueListPageDto(
    val listIdentifier: String,
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val issues: List<IssueDto>
)

data class IssueDto(
    val issueId: Int,
    val publicationId: Int,
    val publicationName: String?,
    val issueName: String?,
    val category: String?,
    val publishedDate: String?
)
