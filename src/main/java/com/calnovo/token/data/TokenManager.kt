package com.calnovo.token.data

/** Holds the reader's token callback and tracking id, set when the reader starts. */
object TokenManager {
    var tokenCallback: TokenListener? = null
        private set
    var trackingId: String? = null
        private set

    fun setTokenCallback(callback: TokenListener) {
        tokenCallback = callback
    }

    fun setTrackingId(id: String) {
        trackingId = id
    }
}
