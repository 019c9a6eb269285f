package com.calnovo.sdk.reader.domain

/** Cleans article HTML for search. */
class HtmlCleanerInteractor(
    private val htmlRepository: HtmlRepository
)
