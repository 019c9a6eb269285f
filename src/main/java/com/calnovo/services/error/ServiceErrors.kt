package com.calnovo.services.error

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.google.gson.Gson
import errormapping.errorType
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody

/**
 * Body of a failed backend answer: the server's error code and message, and for a sign-in past
 * the device limit the number of devices the account allows.
 */
data class ErrorResponse(
    val errorCode: String?,
    val message: String?,
    val maxDevices: Int?
)

internal fun ResponseBody?.toErrorResponse(): ErrorResponse? =
    this?.let { body -> runCatching { Gson().fromJson(body.charStream(), ErrorResponse::class.java) }.getOrNull() }

/**
 * The one place where a failed call becomes the app's error type: an HTTP error answer becomes
 * an ApiError (HTTP status, server message, server error code), a failed connection a network
 * error, anything else an unexpected error.
 */
fun Exception.toCalnovoException(): CalnovoException = errorType

/**
 * An error answer of the backend with HTTP status [status] and the body [error].
 */
fun apiError(status: Int, error: ErrorResponse?): CalnovoException =
    CalnovoErrorType.ApiError(status, error?.message, error?.errorCode.orEmpty())

/**
 * Runs one backend call; a failure is thrown as mapped by [toCalnovoException].
 */
internal suspend fun <T> serviceCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw e.toCalnovoException()
    }
