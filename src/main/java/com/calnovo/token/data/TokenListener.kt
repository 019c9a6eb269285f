package com.calnovo.token.data

/** The callback TokenManager holds for the reader. */
interface TokenListener
