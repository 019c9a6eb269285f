/*
 * Callbacks the payment summary activity implements; the presenter reaches them by casting its
 * activity and calls them from lifecycle-scope coroutines.
 */
package com.calnovo.app.purchases.summary.presentation

import model.PaymentProfile

/**
 * What [PaymentSummaryPresenter] calls back on the payment summary screen.
 */
interface PaymentSummaryView {

    fun showLoading(isLoading: Boolean)

    fun hideLoading()

    /**
     * The presenter calls this only with a non-null profile, although the parameter accepts null.
     */
    fun onPaymentProfileReceived(paymentProfile: PaymentProfile?)

    fun showPaymentMethodCallToAction()

    fun onNetworkError()

    fun onUnexpectedError()

    fun showAutoRenewableSubscriptionAlert()

    fun showDeleteConfirmationDialog()

    fun onPaymentMethodDeleted()

    fun onDeletePaymentMethodNetworkError()

    fun onDeletePaymentMethodUnexpectedError()

    fun trackScreen(vararg params: String)
}
