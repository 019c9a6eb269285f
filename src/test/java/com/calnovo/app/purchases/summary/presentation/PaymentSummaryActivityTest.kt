package com.calnovo.app.purchases.summary.presentation

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.audiencemedia.app7115.R
import com.calnovo.app.purchases.addpaymentmethod.presentation.AddPaymentMethodActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn
import stubs.backend.BackendStandIn.PaymentProfile
import stubs.backend.BackendStandIn.Subscription
import usermodel.User
import userstore.UserRepository

@RunWith(RobolectricTestRunner::class)
class PaymentSummaryActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * A card profile used by most tests. Copies of it change only the id or the last four digits.
     */
    private val card = PaymentProfile(7, "Visa", "Ann", "Lee", "1234", null, "1 Main St", "Springfield", "IL", "US")

    @Before
    fun signIn() {
        BackendStandIn.start()
        BackendStandIn.reset()
        // Saved before each launch so the screen finds a signed-in user with USER_ID.
        UserRepository(app).saveUser(User(USER_ID, "ann@example.com", "token"))
    }

    /** Destroys the screens, so that no later test's night-mode change recreates them. */
    @After
    fun tearDown() {
        // The offline flag is cleared here, so a test that fails while offline does not affect the
        // next one.
        BackendStandIn.offline = false
        controllers.forEach { it.close() }
    }

    @Test
    fun noProfileShowsCallToActionAndSuccessfulEditReloadsAndReturnsOk() {
        // With checkActivities on, starting an activity that the manifest does not declare throws,
        // so the add-payment start below is checked against the manifest.
        shadowOf(app).checkActivities(true)
        val activity = launch()
        activity.awaitShown(R.id.payment_method_call_to_action_id)
        assertFalse(activity.isShown(R.id.payment_summary_view_id) || activity.isShown(R.id.error_view_id))

        activity.click(R.id.add_payment_method_button)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddPaymentMethodActivity::class.java.name, started.intent.component?.className)
        assertEquals(1003, started.requestCode)
        // Building the started intent shows that the add-payment screen opens with its card form.
        val paymentInformation = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, started.intent)
            .also { controllers += it }.setup().get()
        assertTrue(paymentInformation.isShown(R.id.card_form_container))

        // The profile is seeded before the results arrive. RESULT_CANCELED shows no progress bar,
        // so it does not reload, while RESULT_OK reloads and shows the new card.
        BackendStandIn.setPaymentProfile(USER_ID, card)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isShown(R.id.progress_bar))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        activity.awaitShown(R.id.payment_summary_view_id)
        assertEquals("Credit card (Visa)", activity.text(R.id.payment_method_title))

        // A later edit that is cancelled keeps the earlier success.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cardAndPaypalProfilesShowTheirFields() {
        var activity = show(card)
        assertTrue(activity.isShown(R.id.card_number_value))
        assertEquals("Ann Lee", activity.text(R.id.second_row_value))
        // Only the last four digits show, behind three masked groups.
        assertEquals("**** **** **** 1234", activity.text(R.id.card_number_value))
        assertEquals(listOf("1 Main St", "Springfield", "IL", "US"),
            listOf(R.id.address, R.id.city, R.id.province_code, R.id.country_code).map { activity.text(it) })

        // A last4 of 0000 shows a fully masked number.
        assertEquals("**** **** **** ****", show(card.copy(last4 = "0000")).text(R.id.card_number_value))

        // An email-based profile shows the email masked down to its first and last letter before
        // the domain. It hides the card number row but still fills the city.
        activity = show(PaymentProfile(8, "paypal", emailPaypal = "ann.lee@example.com", city = "Springfield"))
        assertEquals(app.getString(R.string.payment_info_paypal), activity.text(R.id.payment_method_title))
        assertEquals("a*****e@example.com", activity.text(R.id.second_row_value))
        assertTrue(activity.isShown(R.id.second_row_value) && !activity.isShown(R.id.card_number_value))
        assertEquals("Springfield", activity.text(R.id.city))

        // A profile of this type with no email shows an empty second row.
        assertEquals("", show(PaymentProfile(9, "PayPal")).text(R.id.second_row_value))
    }

    @Test
    fun deleteAlertsOnAutoRenewableSubscriptionElseDeletesAfterConfirmation() {
        // An auto-renewable subscription blocks deletion. The alert names the app, and its
        // positive button leaves the profile in place.
        BackendStandIn.setSubscriptions(USER_ID, listOf(Subscription(1, "Monthly", autoRenewable = true)))
        val activity = show(card)
        activity.click(R.id.btn_delete)
        val alert = awaitDialog()
        assertTrue(alert.message().contains(app.getString(R.string.application_name)))
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(card, BackendStandIn.paymentProfile(USER_ID))

        // With only a non-renewable subscription, deletion asks for confirmation first. The
        // negative button keeps the profile.
        BackendStandIn.setSubscriptions(USER_ID, listOf(Subscription(2, "Single issue", autoRenewable = false)))
        activity.click(R.id.btn_delete)
        // Passing the earlier alert makes awaitDialog wait for a new dialog instead of returning
        // the old one.
        awaitDialog(alert).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(card, BackendStandIn.paymentProfile(USER_ID))
        activity.click(R.id.btn_delete)
        // Confirming this fresh dialog deletes the profile and brings back the call to action.
        val confirmation = awaitDialog(ShadowDialog.getLatestDialog())
        assertEquals(app.getString(R.string.payment_summary_delete), confirmation.message())
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitShown(R.id.payment_method_call_to_action_id)
        assertFalse(activity.isShown(R.id.payment_summary_view_id))
        assertNull(BackendStandIn.paymentProfile(USER_ID))
    }

    @Test
    fun deleteFailuresShowSnackbarWhoseRetryDeletes() {
        val activity = show(card)
        BackendStandIn.setPaymentProfile(USER_ID, card.copy(id = 70))
        confirmDelete(activity)
        awaitSnackbar(activity, R.string.unexpected_error)

        BackendStandIn.setPaymentProfile(USER_ID, card)
        // Going offline after the dialog shows but before the confirm click makes only the delete
        // call fail. Once back online, the snackbar's retry deletes the profile.
        confirmDelete(activity, ShadowDialog.getLatestDialog()) { BackendStandIn.offline = true }
        awaitSnackbar(activity, R.string.network_error)
        BackendStandIn.offline = false
        activity.click(com.google.android.material.R.id.snackbar_action)
        activity.awaitShown(R.id.payment_method_call_to_action_id)
        assertNull(BackendStandIn.paymentProfile(USER_ID))
    }

    @Test
    fun loadFailureShowsErrorViewWhoseRetryReloads() {
        BackendStandIn.setPaymentProfile(USER_ID, card)
        BackendStandIn.offline = true
        val activity = launch()
        activity.awaitShown(R.id.error_view_id)
        assertFalse(activity.isShown(R.id.payment_summary_view_id) || activity.isShown(R.id.payment_method_call_to_action_id))

        BackendStandIn.offline = false
        activity.click(R.id.empty_state_view_cta_b)
        activity.awaitShown(R.id.payment_summary_view_id)
        assertFalse(activity.isShown(R.id.error_view_id))
        assertEquals("Ann Lee", activity.text(R.id.second_row_value))

        // With no edit, the toolbar's back arrow closes the screen with RESULT_CANCELED.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * Builds the screen from its own calling intent with the "Profile" argument, records the
     * controller for tearDown, and runs it to resumed.
     */
    private fun launch(): PaymentSummaryActivity = Robolectric.buildActivity(
        PaymentSummaryActivity::class.java,
        PaymentSummaryActivity.getCallingIntent(app, "Profile")
    ).also { controllers += it }.setup().get()

    /**
     * Seeds the profile, then waits for the summary with the progress bar gone.
     */
    private fun show(profile: PaymentProfile): PaymentSummaryActivity {
        BackendStandIn.setPaymentProfile(USER_ID, profile)
        return launch().also { it.awaitShown(R.id.payment_summary_view_id) }
    }

    private fun confirmDelete(activity: Activity, previous: Dialog? = null, beforeConfirm: () -> Unit = {}) {
        activity.click(R.id.btn_delete)
        val confirmation = awaitDialog(previous)
        beforeConfirm()
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun awaitDialog(previous: Dialog? = null): AlertDialog {
        // The latest dialog must be showing and must be a different object from previous, so a
        // dialog that is still open from an earlier step is not taken.
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun awaitSnackbar(activity: Activity, message: Int) =
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == app.getString(message) }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * View.isShown is false when the view or any ancestor is not visible, so a hidden container
     * hides all its rows.
     */
    private fun Activity.isShown(id: Int) = findViewById<View>(id)!!.isShown

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The wait ends only once the progress bar is hidden, which means after loading and not when
     * the view first appears.
     */
    private fun Activity.awaitShown(id: Int) = waitUntil { isShown(id) && !isShown(R.id.progress_bar) }

    /**
     * Advances the paused main looper by 20 ms, running the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [condition] holds: the backend answers on OkHttp's threads. */
    private fun waitUntil(condition: () -> Boolean) {
        // Polls every 10 ms of real time after each 20 ms looper step, and throws once 10 seconds
        // pass without the condition holding.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    private companion object {
        /**
         * The user id under which profiles and subscriptions are seeded and read back.
         */
        const val USER_ID = 1001L
    }
}
