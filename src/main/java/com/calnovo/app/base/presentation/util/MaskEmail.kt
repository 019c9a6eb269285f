package com.calnovo.app.base.presentation.util

/**
 * Masks the name part of an e-mail address, keeping its first and last character and the domain:
 * "john.doe@example.com" becomes "j******e@example.com". A name of one or two characters, or a
 * text without "@", is returned as it is.
 */
fun String.maskEmail(): String {
    val at = indexOf('@')
    if (at <= 2) return this
    return first() + "*".repeat(at - 2) + substring(at - 1)
}
