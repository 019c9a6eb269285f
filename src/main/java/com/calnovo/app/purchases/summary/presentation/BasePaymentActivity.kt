package com.calnovo.app.purchases.summary.presentation

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the payment screens: each one is driven by its presenter, which Hilt injects before
 * onCreate runs.
 */
abstract class BasePaymentActivity : AppCompatActivity() {

    abstract fun getPresenter(): Any
}
