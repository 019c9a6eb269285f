package com.calnovo.auth.domain

/** The state of a sign-in screen that another provider's sign-in button acts on. */
interface AuthLoginState {
    fun getSourceScreen(): String
    var isLoading: Boolean
    var isDeviceLimitError: Boolean
    val maxDevices: Int
    fun loginSuccess()
}
