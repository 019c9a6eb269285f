package com.calnovo.sdk.reader.presentation

/** The reader's web page screen. */
class WebViewReaderActivity : Hilt_WebViewReaderActivity()
