package errors

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import errormapping.errorType

/**
 * Calls the callback for this error's kind: [onError] with the backend's error code and message
 * for an error answer of the backend, [onNetworkError] for a network failure, [onUnexpectedError]
 * for anything else.
 */
fun CalnovoException.handle(
    onError: (code: String, message: String) -> Unit,
    onUnexpectedError: () -> Unit,
    onNetworkError: () -> Unit
) {
    when (val type = errorType) {
        is CalnovoErrorType.ApiError -> onError(type.errorCode, type.message.orEmpty())
        is CalnovoErrorType.NetworkError -> onNetworkError()
        is CalnovoErrorType.UnexpectedError -> onUnexpectedError()
    }
}
