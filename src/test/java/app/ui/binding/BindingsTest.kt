/*
 * Robolectric test that inflates each view binding of app.ui.binding against AppTheme and walks
 * its public fields by reflection, recursing into nested bindings. The names of all bindings
 * reached are collected and compared with the .java files in src/main/java/app/ui/binding, so a
 * binding that is there but not inflated here fails the test. Two further checks pin the toolbar
 * in the payment summary layout and the cart view's id in the purchase confirmation layout.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.audiencemedia.app7115.R
import com.calnovo.core.presentation.view.CalnovoToolbar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * The theme wrapper lets theme attributes in the layouts resolve against AppTheme.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * Parent for the three-argument inflate calls, giving root views their layout params; only
     * TitledRecyclerViewBinding attaches to it.
     */
    private val parent = FrameLayout(context)
    /**
     * Simple names of every binding checked, nested ones included; it is a set, so a binding
     * reached twice counts once.
     */
    private val bound = mutableSetOf<String>()

    @Test
    fun everyBindingInflatesItsLayoutAndBindsEachView() {
        // The one-argument inflate creates the root with no parent; the other calls pass parent
        // for layout params.
        val bindings = listOf(
            ActivityMagazineProfileBinding.inflate(inflater),
            ActivityOnboardingBinding.inflate(inflater),
            ActivityPaymentSummaryBinding.inflate(inflater),
            ActivityPurchaseConfirmationBinding.inflate(inflater),
            ActivityRestorePurchasesBinding.inflate(inflater),
            ActivitySyncLibraryBinding.inflate(inflater),
            AddPaymentMethodActivityBinding.inflate(inflater),
            AuthenticationActivityBinding.inflate(inflater),
            CategorySortFilterDialogBinding.inflate(inflater, parent, false),
            CouponCodeDialogBinding.inflate(inflater, parent, false),
            DeeplinkActivityBinding.inflate(inflater),
            FeaturedListActivityBinding.inflate(inflater),
            FilterIssuesDialogBinding.inflate(inflater, parent, false),
            FilterOptionViewHolderBinding.inflate(inflater, parent, false),
            FragmentCategoriesBinding.inflate(inflater, parent, false),
            FragmentFeaturedArticlesBinding.inflate(inflater, parent, false),
            FragmentFeaturedArticlesPageBinding.inflate(inflater, parent, false),
            FragmentOnboardingStepBinding.inflate(inflater, parent, false),
            FreeTrialActivityBinding.inflate(inflater),
            GiapMigrationInfoActivityBinding.inflate(inflater),
            IssueListBinding.inflate(inflater),
            LibrarySortFilterDialogBinding.inflate(inflater, parent, false),
            MultiSubscriptionDialogBinding.inflate(inflater, parent, false),
            // No binding includes the purchase footer, so it is bound from its own layout.
            PurchaseFooterBinding.bind(inflater.inflate(R.layout.purchase_footer, parent, false)),
            ReadLatestSubscriptionDialogBinding.inflate(inflater, parent, false),
            StorefrontListViewHolderBinding.inflate(inflater, parent, false),
            StoryRecyclerItemHorizontalBinding.inflate(inflater, parent, false),
            StoryRecyclerItemSquareBinding.inflate(inflater, parent, false),
            SubscriptionOptionItemBinding.inflate(inflater, parent, false),
            TitledRecyclerViewBinding.inflate(inflater, parent, true),
        )
        bindings.forEach { assertBound(it, it.javaClass.simpleName) }

        // Every binding class of the package was reached, the nested ones through their parents.
        val sources = File("src/main/java/app/ui/binding").list()!!.map { it.removeSuffix(".java") }
        // Names in bound that are not files there are filtered out; a file whose binding was never
        // reached leaves the two sorted lists unequal.
        assertEquals(sources.sorted(), bound.filter { it in sources }.sorted())

        // The screen's window holds the toolbar PaymentSummaryActivity finds by R.id.toolbar.
        val payment = bindings.filterIsInstance<ActivityPaymentSummaryBinding>().single()
        assertNotNull(payment.root.findViewById<CalnovoToolbar>(R.id.toolbar))
        // cartSummary is a nested binding: its root must differ from purchaseCartView, which
        // carries R.id.purchase_cart_view_id.
        val cartItem = bindings.filterIsInstance<ActivityPurchaseConfirmationBinding>().single().cartSummary
        assertNotSame(cartItem.root, cartItem.purchaseCartView)
        assertEquals(R.id.purchase_cart_view_id, cartItem.purchaseCartView.id)
    }

    /** Each public field (view or nested binding) holds a view; nested bindings are checked too. */
    private fun assertBound(binding: ViewBinding, name: String) {
        bound += binding.javaClass.simpleName
        assertNotNull(name, binding.root)
        // fields lists public fields only, inherited ones included. Each must be non-null, and a
        // field holding a ViewBinding is checked in turn under a dotted name such as
        // ActivityPurchaseConfirmationBinding.cartSummary.
        binding.javaClass.fields.forEach { field ->
            val value = field.get(binding)
            assertNotNull("$name.${field.name}", value)
            if (value is ViewBinding) assertBound(value, "$name.${field.name}")
        }
    }
}
