/*
 * Runs each backend call of the payment summary on the activity's lifecycle scope and reports the
 * outcome through callbacks on that same activity, cast to PaymentSummaryView. Every call goes
 * through the private launch helper, which turns thrown exceptions into an error callback. The two
 * loads share onLoadError, while the delete maps its own errors. The activity must implement both
 * LifecycleOwner and PaymentSummaryView, or the casts throw ClassCastException.
 */
package com.calnovo.app.purchases.summary.presentation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import com.audiencemedia.app7115.R
import com.calnovo.app.purchases.addpaymentmethod.presentation.AddPaymentMethodActivity
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.payment.PaymentProfileService
import errormapping.errorType
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import usermanager.UserManagerRepository

/**
 * Loads the signed-in user's payment profile for the payment summary screen (its activity, which
 * is the [PaymentSummaryView]), deletes its payment method and opens the payment-information
 * screen. The calls run while the activity lives.
 */
class PaymentSummaryPresenter @Inject constructor(
    private val activity: Activity,
    private val paymentProfileService: PaymentProfileService,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * Cast again on every access instead of being stored, so the presenter holds only the one
     * activity reference.
     */
    private val view: PaymentSummaryView
        get() = activity as PaymentSummaryView

    /** None shows the add-payment call to action; a load error the error view. */
    fun fetchUserPaymentProfile() {
        // Loading is shown before the coroutine starts and hidden on the success path and in
        // onLoadError.
        view.showLoading(true)
        launch(onError = ::onLoadError) {
            val paymentProfile = paymentProfileService.getPaymentProfile(userManagerRepository.getUserId())
            view.hideLoading()
            if (paymentProfile == null) {
                view.showPaymentMethodCallToAction()
            } else {
                view.onPaymentProfileReceived(paymentProfile)
            }
        }
    }

    /**
     * The first step of a delete: any auto-renewable subscription shows an alert, otherwise the
     * delete confirmation is asked.
     */
    fun fetchAutoRenewableSubscriptions() {
        launch(onError = ::onLoadError) {
            val subscriptions =
                paymentProfileService.getAutoRenewableSubscriptions(userManagerRepository.getUserId())
            // A single subscription is enough to block the delete and show the alert.
            if (subscriptions.isNotEmpty()) {
                view.showAutoRenewableSubscriptionAlert()
            } else {
                view.showDeleteConfirmationDialog()
            }
        }
    }

    fun deletePaymentMethod(id: Long, type: String) {
        // Delete errors get their own callbacks; unlike onLoadError, this path does not touch the
        // loading indicator.
        launch(onError = {
            if (it.errorType is CalnovoErrorType.NetworkError) {
                view.onDeletePaymentMethodNetworkError()
            } else {
                view.onDeletePaymentMethodUnexpectedError()
            }
        }) {
            paymentProfileService.deletePaymentMethod(userManagerRepository.getUserId(), id, type)
            view.onPaymentMethodDeleted()
        }
    }

    /** Opens the payment-information screen for a result (request code 1003). */
    fun navigateToUpdatePaymentInfo(action: String, sourceScreen: String, type: String) {
        activity.startActivityForResult(
            AddPaymentMethodActivity.getCallingIntent(activity, action, sourceScreen, type),
            REQUEST_CODE_UPDATE_PAYMENT_INFO
        )
    }

    fun trackClickPaymentMethod(eventName: String, sourceScreen: String, type: String? = null) {
        // The source screen is always sent, and the payment type key is added only for a non-null
        // type. For example, trackClickPaymentMethod(e, "summary") sends a one-entry map.
        val params = mutableMapOf(activity.getString(R.string.an_param_source_screen) to sourceScreen)
        type?.let { params[activity.getString(R.string.an_param_payment_method_type)] = it }
        AnalyticsTracker.trackEvent(eventName, params)
    }

    private fun onLoadError(error: Throwable) {
        view.hideLoading()
        if (error.errorType is CalnovoErrorType.NetworkError) {
            view.onNetworkError()
        } else {
            view.onUnexpectedError()
        }
    }

    /**
     * The scope is the activity's lifecycle, so the work stops when the activity is destroyed.
     * CancellationException is rethrown so that cancellation ends the coroutine instead of
     * reaching onError. Any other Exception goes to onError; Errors are not caught here.
     */
    private fun launch(onError: (Throwable) -> Unit, block: suspend () -> Unit) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    companion object {
        const val REQUEST_CODE_UPDATE_PAYMENT_INFO = 1003
    }
}
