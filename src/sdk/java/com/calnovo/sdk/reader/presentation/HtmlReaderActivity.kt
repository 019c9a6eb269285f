/*
 * Article reader screen; its presenter is field-injected through the Hilt_HtmlReaderActivity base.
 */
package com.calnovo.sdk.reader.presentation

import javax.inject.Inject

/** The article reader screen. */
class HtmlReaderActivity : Hilt_HtmlReaderActivity() {
    @Inject
    lateinit var mainPresenter: HtmlReaderContract.Presenter
}
