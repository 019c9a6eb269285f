package com.calnovo.sdk.reader.presentation

/** The article reader's presenter, injected into HtmlReaderActivity. */
interface HtmlReaderContract {
    interface Presenter
}
