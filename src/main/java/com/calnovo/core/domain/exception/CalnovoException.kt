package com.calnovo.core.domain.exception

/**
 * An error of the app's domain. Its kind (server answer, network, unexpected) is read with
 * errormapping.errorType and handled with errors.handle.
 */
open class CalnovoException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
