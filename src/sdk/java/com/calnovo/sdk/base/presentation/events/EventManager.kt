package com.calnovo.sdk.base.presentation.events

import javax.inject.Inject

/** Reader screen events. */
class EventManager @Inject constructor()
