package com.calnovo.sdk.reader.presentation

/** The PDF reader screen. */
class PdfReaderActivity : Hilt_PdfReaderActivity()
