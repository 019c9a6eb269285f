package com.calnovo.sdk.reader.domain

/** Article HTML. */
class HtmlRepository
