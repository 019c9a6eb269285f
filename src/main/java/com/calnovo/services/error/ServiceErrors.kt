package com.calnovo.services.error

import com.calnovo.core.domain.exception.CalnovoErrorType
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
 * An error answer of the backend with HTTP status [status] and the body [error]; [fallbackMessage]
 * when the body carries no message.
 */
fun apiError(status: Int, error: ErrorResponse?, fallbackMessage: String? = null): CalnovoErrorType.ApiError =
    CalnovoErrorType.ApiError(status, error?.message?.takeIf { it.isNotEmpty() } ?: fallbackMessage, error?.errorCode.orEmpty())

/**
 * Runs one backend call; a failure is thrown as its errormapping.errorType.
 */
internal suspend fun <T> serviceCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw e.errorType
    }
