package com.calnovo.app.reader.di

import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_GeneratedInjector
import com.calnovo.sdk.reader.presentation.PdfReaderActivity_GeneratedInjector
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity_GeneratedInjector
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Makes the activity component inject the reader SDK's screens (their Hilt_* bases call these). */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ReaderActivityEntryPoint :
    HtmlReaderActivity_GeneratedInjector,
    PdfReaderActivity_GeneratedInjector,
    WebViewReaderActivity_GeneratedInjector
