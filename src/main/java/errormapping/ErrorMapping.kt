package errormapping

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.error.apiError
import com.calnovo.services.error.toErrorResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * The kind of this error. An HTTP error answer becomes an ApiError with the status and the
 * "errorCode" and "message" of its JSON body; an I/O failure a NetworkError; a CalnovoException
 * keeps its own kind (or its cause's); anything else is an UnexpectedError.
 */
val Throwable.errorType: CalnovoErrorType
    get() = when (this) {
        is CalnovoErrorType -> this
        is HttpException -> apiError(code(), response()?.errorBody().toErrorResponse(), message())
        is IOException -> CalnovoErrorType.NetworkError(this)
        is CalnovoException -> cause?.takeIf { it !== this }?.errorType
            ?: CalnovoErrorType.UnexpectedError(this)
        else -> CalnovoErrorType.UnexpectedError(this)
    }
