package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import javax.inject.Inject

/** The article reader's presenter, over the HTML reader's data. */
class HtmlReaderPresenter @Inject constructor(
    private val htmlReaderInteractor: HtmlReaderInteractor
) : HtmlReaderContract.Presenter
