package com.calnovo.sdk.texttools.presentation

/** The reader's colour theme. */
enum class ReaderTheme {
    LIGHT,
    DARK
}
