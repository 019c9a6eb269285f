/*
 * Abstract base for reader screens with three field-injected dependencies; being lateinit, each
 * throws UninitializedPropertyAccessException if read before injection runs.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.base.presentation.view.BaseActivity
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import javax.inject.Inject

/** Base of the issue reader screens; BaseReaderActivity_MembersInjector fills these fields. */
abstract class BaseReaderActivity : BaseActivity() {
    /**
     * One new EventManager per activity, from its injectable constructor.
     */
    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var readerAnalytics: ReaderAnalytics

    @Inject
    lateinit var userRepository: UserRepository
}
