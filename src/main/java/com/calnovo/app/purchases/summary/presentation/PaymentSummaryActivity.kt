/*
 * Shows the user's stored payment method, either a credit card or PayPal, with its billing
 * address, and lets the user add, edit or delete it. Loading, navigation, deletion and tracking go
 * through the injected presenter, which calls back the view methods here that switch between the
 * progress bar, summary, call-to-action and error panels. The profile id and type saved in
 * onPaymentProfileReceived are reused by the delete confirmation and the snackbar retry, and
 * onPaymentMethodDeleted clears them. A successful update result reloads the profile and marks it,
 * so leaving the screen reports RESULT_OK to the caller.
 */
package com.calnovo.app.purchases.summary.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import analytics.AnalyticsTracker
import com.audiencemedia.app7115.R
import com.calnovo.app.base.presentation.util.maskEmail
import com.calnovo.core.presentation.view.CalnovoToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityPaymentSummaryBinding
import javax.inject.Inject
import model.PaymentProfile
import navigation.DialogNavigator
import strings.StringUtils
import ui.hide
import ui.makeSnackbar
import ui.show

@AndroidEntryPoint(BasePaymentActivity::class)
class PaymentSummaryActivity : Hilt_PaymentSummaryActivity(), PaymentSummaryView {

    /**
     * Set only in onActivityResult and never cleared, so one successful edit makes every later
     * exit report RESULT_OK.
     */
    private var isPaymentUpdated = false

    /**
     * Captured in onCreate; while it is null the delete-error snackbar is skipped entirely.
     */
    private var rootView: View? = null

    private lateinit var paymentSummaryActivity: ActivityPaymentSummaryBinding

    private lateinit var presenter: PaymentSummaryPresenter

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    /**
     * -1 until a profile arrives and again after deletion; it is passed unchanged to
     * deletePaymentMethod.
     */
    private var userPaymentProfileId: Long = -1
    /**
     * Holds the localized analytics value for PayPal or credit card, not the provider name, and
     * stays empty until a profile is received.
     */
    private var userPaymentProfileType: String = ""
    /**
     * Empty unless the launching intent carried the extra; it is sent with every navigation and
     * tracking call from the buttons.
     */
    private var sourceScreen: String = ""

    private lateinit var toolbar: CalnovoToolbar

    override fun getPresenter(): PaymentSummaryPresenter = presenter

    /**
     * Method injection; onCreate reads the presenter only after super.onCreate, which is where an
     * Hilt entry-point activity is injected.
     */
    @Inject
    fun setPresenter(presenter: PaymentSummaryPresenter) {
        this.presenter = presenter
    }

    /**
     * Sets the result without finishing; both callers finish the screen right after it.
     */
    private fun returnIfPaymentUpdated() {
        if (isPaymentUpdated) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    private fun setListeners() {
        with(paymentSummaryActivity) {
            paymentMethodCallToAction.addPaymentMethodButton.setOnClickListener {
                presenter.navigateToUpdatePaymentInfo(
                    "ActionAddPaymentMethod",
                    sourceScreen,
                    userPaymentProfileType
                )
                // Only the add and delete buttons send click tracking, and the add call passes no
                // payment type.
                presenter.trackClickPaymentMethod(
                    "ClickAddPaymentMethod",
                    sourceScreen
                )
            }

            paymentSummaryViewId.editPaymentMethodButton.setOnClickListener {
                presenter.navigateToUpdatePaymentInfo(
                    "ActionEditPaymentMethod",
                    sourceScreen,
                    userPaymentProfileType
                )
            }

            paymentSummaryViewId.deletePaymentMethodButton.setOnClickListener {
                // Delete does not remove anything here; the presenter first checks auto-renewable
                // subscriptions, and in this class the delete request itself is sent only from the
                // confirmation dialog or the snackbar retry.
                presenter.fetchAutoRenewableSubscriptions()
                presenter.trackClickPaymentMethod(
                    "ClickDeletePaymentMethod",
                    sourceScreen,
                    userPaymentProfileType
                )
            }

            errorViewId.retryButton.setOnClickListener {
                // Retry reloads the whole profile rather than repeating the request that failed.
                presenter.fetchUserPaymentProfile()
            }
        }
    }

    private fun setToolbar() {
        // Runs after setContentView so the binding's layout is searched; the !! throws if that
        // layout has no toolbar id.
        toolbar = findViewById<CalnovoToolbar>(R.id.toolbar)!!
        toolbar.bindActivity(this)
            .showBackButton(true)
            .showTitle(true)
            .setTitleText(getString(R.string.payment_info_title))
    }

    private fun setupBillingInfoFields(paymentProfile: PaymentProfile) {
        with(paymentSummaryActivity.paymentSummaryViewId) {
            paymentSummaryContent.address.text = paymentProfile.address
            paymentSummaryContent.city.text = paymentProfile.city
            paymentSummaryContent.provinceCode.text = paymentProfile.provinceCode
            paymentSummaryContent.countryCode.text = paymentProfile.countryCode
        }
    }

    /**
     * Set credit card view when it is available.
     */
    private fun setupCreditCardFields(paymentProfile: PaymentProfile) {
        with(paymentSummaryActivity.paymentSummaryViewId) {
            paymentSummaryContent.secondRow.show()
            paymentSummaryContent.paymentMethodTitle.text =
                    getString(R.string.payment_summary_credit_card, paymentProfile.provider)
            paymentSummaryContent.secondRowLabel.text = getString(R.string.payment_summary_card_holder)
            paymentSummaryContent.secondRowValue.text =
                    "${paymentProfile.firstName} ${paymentProfile.lastName}"
            paymentSummaryContent.cardNumberLabel.text = getString(R.string.payment_summary_card_number)
            // A last4 of "0000" shows the all-digits mask instead; for example "4242" is formatted
            // into the card mask, but "0000" never appears as digits.
            if ("0000" == paymentProfile.last4) {
                paymentSummaryContent.cardNumberValue.text =
                        getString(R.string.payment_summary_credit_all_card_mask)
            } else {
                paymentSummaryContent.cardNumberValue.text =
                    getString(R.string.payment_summary_credit_card_mask, paymentProfile.last4)
            }
        }
    }

    /**
     * Set paypal view when it is available.
     */
    private fun setupPaypalFields(paymentProfile: PaymentProfile) {
        with(paymentSummaryActivity.paymentSummaryViewId) {
            paymentSummaryContent.secondRow.hide()
            paymentSummaryContent.paymentMethodTitle.text = getString(R.string.payment_info_paypal)
            paymentSummaryContent.secondRowLabel.text =
                getString(R.string.payment_summary_email_address)
            // With no PayPal email the value text is left as it was, so a previous load's value
            // stays in place.
            paymentProfile.emailPaypal?.let {
                paymentSummaryContent.secondRowValue.text = it.maskEmail()
            }
        }
    }

    /**
     * Show a snackbar with the appropriate message, requires the rootview to be available.
     */
    private fun showDeletePaymentSnackbarWithMessage(message: String) {
        rootView?.let {
            val snackbar = makeSnackbar(message, -2)
            // Retry uses the id and type current when the button is pressed, so it repeats the
            // delete for the profile still on screen.
            snackbar?.setAction(this.getString(R.string.retry)) {
                presenter.deletePaymentMethod(
                    userPaymentProfileId,
                    userPaymentProfileType
                )
            }
            snackbar?.show()
        }
    }

    /**
     * Leaves the progress bar untouched; callers rely on the presenter having already hidden it.
     */
    private fun showErrorView() {
        paymentSummaryActivity.paymentMethodCallToAction.paymentMethodCallToActionRoot.hide()
        paymentSummaryActivity.paymentSummaryViewId.paymentSummaryRoot.hide()
        paymentSummaryActivity.errorViewId.emptyViewLayout.show()
    }

    override fun hideLoading() {
        paymentSummaryActivity.progressBar.hide()
        // Does not hide the error or call-to-action panels; onPaymentProfileReceived hides those.
        paymentSummaryActivity.paymentSummaryViewId.paymentSummaryRoot.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the payment-information screen reloads the profile and marks
        // it updated. Any other result leaves the flag as it is, so a later cancelled edit keeps an
        // earlier success.
        if (requestCode == PaymentSummaryPresenter.REQUEST_CODE_UPDATE_PAYMENT_INFO && resultCode == Activity.RESULT_OK) {
            presenter.fetchUserPaymentProfile()
            isPaymentUpdated = true
        }
    }

    override fun onBackPressed() {
        returnIfPaymentUpdated()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content frame is the container that setContentView fills, so it can be captured
        // before the binding is set.
        rootView = findViewById(android.R.id.content)
        paymentSummaryActivity = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(paymentSummaryActivity.root)
        setToolbar()
        setListeners()
        presenter.fetchUserPaymentProfile()
        trackScreen()

        // The extra is read last, but sourceScreen is only used inside click handlers, which
        // cannot run before onCreate returns.
        if (intent.hasExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN)) {
            sourceScreen = intent.getStringExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN) ?: ""
        }
    }

    /**
     * On a failure request, show the snackbar with the error and retry button
     */
    override fun onDeletePaymentMethodNetworkError() {
        val message = getString(R.string.network_error)
        showDeletePaymentSnackbarWithMessage(message)
    }

    /**
     * On a failure request, show the snackbar with the error and retry button
     */
    override fun onDeletePaymentMethodUnexpectedError() {
        val message = getString(R.string.unexpected_error)
        showDeletePaymentSnackbarWithMessage(message)
    }

    override fun onNetworkError() {
        showErrorView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sets the result for the toolbar back arrow, closes the screen and consumes the press.
        return if (item.itemId == android.R.id.home) {
            returnIfPaymentUpdated()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPaymentMethodDeleted() {
        // Clearing these means a later delete request would carry -1 and an empty type until a new
        // profile is loaded.
        userPaymentProfileId = -1
        userPaymentProfileType = ""
        paymentSummaryActivity.paymentSummaryViewId.paymentSummaryRoot.hide()
        paymentSummaryActivity.paymentMethodCallToAction.paymentMethodCallToActionRoot.show()
    }

    override fun onPaymentProfileReceived(paymentProfile: PaymentProfile?) {
        with(paymentSummaryActivity) {
            // Shows nothing itself; the summary panel becomes visible through hideLoading.
            paymentMethodCallToAction.paymentMethodCallToActionRoot.hide()
            errorViewId.emptyViewLayout.hide()

            // A null profile only hides the call-to-action and error panels and keeps the previous
            // id and type.
            paymentProfile?.let {
                userPaymentProfileId = it.id
                // Case-insensitive match, so "paypal" or "PAYPAL" also picks the PayPal layout;
                // any other provider value is shown as a credit card.
                if (StringUtils.equals(it.provider, "PayPal", true)) {
                    userPaymentProfileType = getString(R.string.an_value_payment_method_type_paypal)
                    setupPaypalFields(it)
                } else {
                    userPaymentProfileType =
                            getString(R.string.an_value_payment_method_type_creditcard)
                    setupCreditCardFields(it)
                }
                setupBillingInfoFields(it)
            }
        }
    }

    override fun onUnexpectedError() {
        showErrorView()
    }

    override fun showAutoRenewableSubscriptionAlert() {
        // Informational only: its single button dismisses the dialog and no delete request is
        // sent.
        dialogNavigator.showAlert(
            getString(R.string.payment_summary_auto_renewable_subscription, getString(com.calnovo.sdk.R.string.application_name)),
            positiveListener = { dialog, _ ->
                dialog.dismiss()
            })
    }

    override fun showDeleteConfirmationDialog() {
        // Confirming dismisses first, then requests deletion with the id and type held at the
        // moment of the tap.
        dialogNavigator.showConfirmation(
            R.string.payment_summary_delete,
            positiveButtonRes = R.string.confirm,
            positiveListener = { dialog, _ ->
                dialog.dismiss()
                presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
            },
            negativeListener = { dialog, _ -> dialog.dismiss() })
    }

    override fun showLoading(isLoading: Boolean) {
        // Hides every other panel so only the progress bar remains until another callback switches
        // the view.
        paymentSummaryActivity.progressBar.show()
        paymentSummaryActivity.paymentMethodCallToAction.paymentMethodCallToActionRoot.hide()
        paymentSummaryActivity.paymentSummaryViewId.paymentSummaryRoot.hide()
        paymentSummaryActivity.errorViewId.emptyViewLayout.hide()
    }

    override fun showPaymentMethodCallToAction() {
        paymentSummaryActivity.progressBar.hide()
        paymentSummaryActivity.paymentSummaryViewId.paymentSummaryRoot.hide()
        paymentSummaryActivity.paymentMethodCallToAction.paymentMethodCallToActionRoot.show()
    }

    override fun trackScreen(vararg params: String) {
        // Section and screen names are fixed resources, so the varargs do not change what is
        // tracked.
        val section = getString(R.string.an_more)
        val screen = getString(R.string.an_payment_info)
        AnalyticsTracker.trackScreenView(section, screen)
    }

    companion object {
        private const val EXTRA_PARAM_PAYMENT_SOURCE_SCREEN = "EXTRA_PARAM_PAYMENT_SOURCE_SCREEN"

        /**
         * Builds the launch intent; the source screen stored here is read back in onCreate.
         */
        fun getCallingIntent(context: Context, sourceScreen: String): Intent {
            val intent = Intent(context, PaymentSummaryActivity::class.java)
            intent.putExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN, sourceScreen)
            return intent
        }
    }
}
