package com.calnovo.core.domain.exception

/**
 * The kinds of [CalnovoException]: an error answer of the backend (its HTTP [ApiError.code] and the
 * backend's own [ApiError.errorCode], e.g. "002.001.014"), a network failure, or anything else.
 */
sealed class CalnovoErrorType(message: String?, cause: Throwable?) : CalnovoException(message, cause) {

    class ApiError(
        val code: Int,
        message: String?,
        val errorCode: String
    ) : CalnovoErrorType(message, null)

    class NetworkError(cause: Throwable? = null) : CalnovoErrorType(cause?.message, cause)

    class UnexpectedError(cause: Throwable? = null) : CalnovoErrorType(cause?.message, cause)
}
