package com.calnovo.sdk.texttools.presentation

/** How an issue opens: its PDF pages or its articles as text; value is what the app stores. */
enum class ReadMode(val value: Int) {
    PDF(0),
    TEXT(1)
}

fun getReadMode(value: Int): ReadMode = ReadMode.values().first { it.value == value }
