package com.calnovo.sdk.base.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** Base of the reader SDK's screens. */
abstract class BaseActivity : AppCompatActivity()
