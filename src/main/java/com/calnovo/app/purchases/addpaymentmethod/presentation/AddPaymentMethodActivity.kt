/*
 * Shows the payment-information form with a toolbar back button and switches between the card and
 * PayPal containers when either radio button is tapped. onCreate inflates the binding, wires the
 * radios, then picks the starting form from the type extra. showPaymentType keeps the radio state
 * and the visible form in step. Callers build the Intent with getCallingIntent.
 */
package com.calnovo.app.purchases.addpaymentmethod.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AddPaymentMethodActivityBinding
import com.audiencemedia.app7115.R
import ui.hide
import ui.show

/**
 * The payment-information screen that the payment summary opens to add or edit the payment
 * method (request code 1003): the card form or the PayPal form, as the type extra says, and the
 * billing information form.
 */
class AddPaymentMethodActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var addPaymentMethodActivity: AddPaymentMethodActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPaymentMethodActivity = AddPaymentMethodActivityBinding.inflate(layoutInflater)
        setContentView(addPaymentMethodActivity.root)
        addPaymentMethodActivity.appBar.toolbar.bindActivity(this)
            .showBackButton(true)
            .showTitle(true)
            .setTitleText(getString(R.string.payment_info_title))
        with(addPaymentMethodActivity) {
            radioCards.setOnClickListener { showPaymentType(isPaypal = false) }
            radioPaypal.setOnClickListener { showPaymentType(isPaypal = true) }
        }
        // The form starts on PayPal only when the type extra equals the PayPal value resource. A
        // missing extra reads as null, so an intent without it opens the card form.
        showPaymentType(
            intent.getStringExtra(EXTRA_PAYMENT_METHOD_TYPE) ==
                getString(R.string.an_value_payment_method_type_paypal)
        )
    }

    /**
     * Sets both radios explicitly, so the checked one always matches the container that is shown.
     */
    private fun showPaymentType(isPaypal: Boolean) {
        with(addPaymentMethodActivity) {
            radioCards.isChecked = !isPaypal
            radioPaypal.isChecked = isPaypal
            if (isPaypal) {
                cardFormContainer.hide()
                paypalFormContainer.show()
            } else {
                paypalFormContainer.hide()
                cardFormContainer.show()
            }
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home. Finishing returns to the caller, and
     * returning true marks the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        private const val EXTRA_PAYMENT_METHOD_TYPE = "EXTRA_PAYMENT_METHOD_TYPE"

        fun getCallingIntent(context: Context, action: String, sourceScreen: String, type: String): Intent =
            Intent(context, AddPaymentMethodActivity::class.java)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_PAYMENT_METHOD_TYPE, type)
    }
}
