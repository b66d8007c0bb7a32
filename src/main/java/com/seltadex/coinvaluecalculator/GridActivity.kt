/*
 * Serves as a home menu of five one-tile grids that open the coin, note, general and EMI
 * calculators and a blog page in a Custom Tab. Only the coin tile is gated: it opens MainActivity
 * when isPurchased is set, and otherwise starts the Play Billing flow for the one-time product
 * coin_value_finder. The billing client is built and connected in onCreate, and its product query
 * then caches the details that a purchase needs. Results arrive in onPurchasesUpdated, which sets
 * the flag, acknowledges new purchases and opens MainActivity. The connection ends in onDestroy.
 */
package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class GridActivity : AppCompatActivity(), PurchasesUpdatedListener {

    private lateinit var analytics: FirebaseAnalytics
    /**
     * Built once in onCreate with this activity as the purchase listener; every billing call
     * below, and endConnection in onDestroy, goes through it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Held only in memory, so it starts false for every new instance of the activity;
     * onPurchasesUpdated sets it on a PURCHASED or ITEM_ALREADY_OWNED result.
     */
    private var isPurchased = false
    /**
     * Cached details for coin_value_finder, filled by the product query callback; while it is
     * null, tapping the coin tile does nothing.
     */
    private var productDetails: ProductDetails? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid)

        // Obtain the FirebaseAnalytics instance
        analytics = Firebase.analytics

        // Initialize the Google Play Billing Library
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // Start the setup of the Google Play Billing Library client
        startBillingConnection()

        // Set up click listener for each item in the GridView
        val gridView1: GridView = findViewById(R.id.gridView1)
        // Each grid shows a single tile, so each one gets its own adapter and listener, and the
        // click position is ignored.
        val gridView2: GridView = findViewById(R.id.gridView2)
        val gridView3: GridView = findViewById(R.id.gridView3)
        val gridView4: GridView = findViewById(R.id.gridView4)
        val gridView5: GridView = findViewById(R.id.gridView5)

        // Define data for each GridView
        val data1 = listOf(R.drawable.coincalc to "Old Coin Value")
        // Each list holds one drawable-and-label pair, which becomes that grid's only tile.
        val data2 = listOf(R.drawable.noteccalc to "Old Note Value")
        val data3 = listOf(R.drawable.genericcalc to "General calculator")
        val data4 = listOf(R.drawable.emicalc to "EMI calculator")
        val data5 = listOf(R.drawable.blogsweb to "Coin Blog")

        // Create separate adapters for each GridView
        val adapter1 = GridAdapter(this, data1)
        val adapter2 = GridAdapter(this, data2)
        val adapter3 = GridAdapter(this, data3)
        val adapter4 = GridAdapter(this, data4)
        val adapter5 = GridAdapter(this, data5)

        gridView1.adapter = adapter1
        gridView2.adapter = adapter2
        gridView3.adapter = adapter3
        gridView4.adapter = adapter4
        gridView5.adapter = adapter5

        // Coin tile: if isPurchased is false and the product query has not yet succeeded, the null
        // productDetails makes the tap silent.
        gridView1.setOnItemClickListener { _, _, _, _ ->
            if (isPurchased) {
                // If the user has already purchased the item, launch the main activity
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                // Initiate the purchase flow for "coin_value_finder"
                productDetails?.let { launchPurchaseFlow(it) }
            }
        }

        // The note, general and EMI tiles are not gated and open their screens directly.
        gridView2.setOnItemClickListener { _, _, _, _ ->
            val intent = Intent(this, NoteActivity::class.java)
            startActivity(intent)
        }

        gridView3.setOnItemClickListener { _, _, _, _ ->
            val intent = Intent(this, GenericCalculator::class.java)
            startActivity(intent)
        }

        gridView4.setOnItemClickListener { _, _, _, _ ->
            val intent = Intent(this, EmiCalculator::class.java)
            startActivity(intent)
        }

        // Opens the blog in a Custom Tab through openUrl.
        gridView5.setOnItemClickListener { _, _, _, _ ->
            openUrl("https://blog.example/")
        }
    }

    /**
     * Setup is asynchronous, and products are queried only after an OK result, so a failed setup
     * leaves productDetails null.
     */
    private fun startBillingConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The Google Play Billing Library client is ready to make purchases
                    queryAvailableProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                // The Google Play Billing Library client has lost the connection to the service
            }
        })
    }

    /**
     * Asks for one INAPP product and keeps the first entry of the answer; an error code or an
     * empty list leaves productDetails unchanged.
     */
    private fun queryAvailableProducts() {
        val productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("coin_value_finder")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                productDetailsList.isNotEmpty()) {
                // Available products retrieved successfully
                productDetails = productDetailsList[0]
            }
        }
    }

    /**
     * Builds the flow for the single cached product; the outcome comes back later through
     * onPurchasesUpdated, not from this call.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    // Override the onPurchasesUpdated method to handle purchase updates
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // On OK with a list, PURCHASED entries set the flag and are passed on for acknowledgement;
        // a PENDING entry leaves the flag unchanged, and handlePurchase ignores it.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Handle successful purchase
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    isPurchased = true
                }
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Handle already purchased
            Toast.makeText(this, "Already Purchased! You can calculate old coin value", Toast.LENGTH_LONG).show()
            // An already-owned item is treated as bought: the flag is set and MainActivity opens
            // at once, without an acknowledge call.
            isPurchased = true
            // Grant the user future entitlement
            grantEntitlement()
        }else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){


            // Cancellation only shows a message and leaves isPurchased as it was; any other error
            // code matches no branch and does nothing.
            Toast.makeText(this, "Purchase cancelled! Unable to calculate old coin value", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Acknowledges a PURCHASED item only if isAcknowledged is false, and MainActivity opens only
     * after that acknowledge returns OK. A purchase that was already acknowledged still sets the
     * flag in onPurchasesUpdated but opens nothing here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                // The acknowledge result arrives in a callback, so grantEntitlement can run after
                // this method has returned.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {


                        // Grant the user future entitlement
                        grantEntitlement()
                    }
                }
            }
        }
    }

    /**
     * Entitlement here means opening MainActivity; nothing is stored, so later visits depend on
     * isPurchased or on the ITEM_ALREADY_OWNED path.
     */
    private fun grantEntitlement() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returning true makes the inflated top app bar menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.top_app_bar, menu)
        return true
    }

    /**
     * The home menu item opens a fixed page in a Custom Tab, and the up arrow goes back; both then
     * also reach the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.menu_item_home -> {
                openUrl("https://home.example")
            }
            android.R.id.home -> {
                // Navigate back
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the page title in the tab bar and launches the tab from this activity.
     */
    private fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Pairs with startConnection in onCreate, so each activity instance opens and closes its own
     * billing connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release the billing connection when the activity is destroyed
        billingClient.endConnection()
    }
}
