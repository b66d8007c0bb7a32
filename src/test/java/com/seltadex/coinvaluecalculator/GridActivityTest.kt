/*
 * Checks the home grid: each tile opens its screen or page, and the coin tile opens the coin
 * screen only once billing reports a completed purchase or an item already owned. The tests feed
 * billing results straight into the activity's onPurchasesUpdated instead of going through a
 * store, and read the started intents off the Robolectric shadow.
 */
package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.GridView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GridActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly set-up grid.
     */
    private val grid = Robolectric.buildActivity(GridActivity::class.java).setup().get()

    /**
     * Clicks the first item of the given grid and pops the next started intent, which is null when
     * the click opened nothing.
     */
    private fun tap(gridViewId: Int): Intent? {
        val gridView = grid.findViewById<GridView>(gridViewId)
        gridView.performItemClick(gridView.adapter.getView(0, null, gridView), 0, 0)
        return shadowOf(grid).nextStartedActivity
    }

    private fun purchaseResult(code: Int, vararg purchases: Purchase) = grid.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(code).build(), purchases.toList()
    )

    /**
     * Builds a purchase from raw JSON; the tests rely on state 4 leaving the tile locked as
     * pending and state 0 unlocking it.
     */
    private fun purchase(state: Int) = Purchase("""{"purchaseState":$state,"purchaseToken":"token"}""", "signature")

    @Test
    fun tilesOpenTheirScreensAndTheBlogAndHomeOpenTheirPages() {
        assertEquals(NoteActivity::class.java.name, tap(R.id.gridView2)?.component?.className)
        assertEquals(GenericCalculator::class.java.name, tap(R.id.gridView3)?.component?.className)
        assertEquals(EmiCalculator::class.java.name, tap(R.id.gridView4)?.component?.className)

        val blog = tap(R.id.gridView5)!!
        assertEquals(Intent.ACTION_VIEW, blog.action)
        assertEquals(Uri.parse("https://blog.example/"), blog.data)

        shadowOf(grid).clickMenuItem(R.id.menu_item_home)
        assertEquals(Uri.parse("https://home.example"), shadowOf(grid).nextStartedActivity.data)
    }

    @Test
    fun withoutPlayStoreTheCoinTileStaysLocked() {
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tap(R.id.gridView1))
    }

    @Test
    fun aPurchaseUnlocksTheCoinTileButAPendingOneDoesNot() {
        // Idling the main looper after each update lets any work the update posted run before the
        // tile is tapped.
        purchaseResult(BillingResponseCode.OK, purchase(4))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tap(R.id.gridView1))

        purchaseResult(BillingResponseCode.OK, purchase(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, tap(R.id.gridView1)?.component?.className)
    }

    @Test
    fun alreadyOwnedOpensTheCoinScreenAndCancelledOnlySaysSo() {
        // No purchases are passed, so the list is empty; the cancel path must only toast, while
        // the already-owned path must toast and open the coin screen without a tap.
        purchaseResult(BillingResponseCode.USER_CANCELED)
        assertEquals("Purchase cancelled! Unable to calculate old coin value", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(grid).nextStartedActivity)

        purchaseResult(BillingResponseCode.ITEM_ALREADY_OWNED)
        assertEquals("Already Purchased! You can calculate old coin value", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(grid).nextStartedActivity.component?.className)
    }
}
