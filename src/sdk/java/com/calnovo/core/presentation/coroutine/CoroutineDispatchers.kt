package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's and the reader's background work runs on (provided by ReaderModule). */
open class CoroutineDispatchers {
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}
