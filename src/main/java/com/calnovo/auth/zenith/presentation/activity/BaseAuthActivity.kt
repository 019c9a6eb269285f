package com.calnovo.auth.zenith.presentation.activity

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/** Base of the sign-in activities: a Hilt entry point, so their screens' view models are injected. */
@AndroidEntryPoint(ComponentActivity::class)
abstract class BaseAuthActivity : Hilt_BaseAuthActivity()
