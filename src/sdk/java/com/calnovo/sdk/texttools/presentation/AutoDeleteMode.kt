package com.calnovo.sdk.texttools.presentation

/** When downloaded issues are deleted. */
enum class AutoDeleteMode {
    NEVER,
    AFTER_READING
}
