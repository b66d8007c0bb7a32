/*
 * Collects coin details on one screen, estimates a dollar value after a simulated wait, and lets
 * the user share the result or open outside pages in a Custom Tab. onCreate binds every view
 * field, and the two request codes route a picked image back through onActivityResult into one of
 * two image views. calculateItemValue shows a spinning overlay, then after four seconds reads the
 * form and multiplies the base from calculateBaseValue by condition, authentication and
 * description factors. It writes the text that shareResult later sends, and resetValues puts the
 * inputs back to their first entries.
 */
package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

class MainActivity : AppCompatActivity() {

    /**
     * Each upload button passes its own code, and onActivityResult matches on it to pick the
     * target view, so the two values must stay distinct.
     */
    private val IMAGE_REQUEST_CODE_1 = 1
    private val IMAGE_REQUEST_CODE_2 = 2

    private lateinit var analytics: FirebaseAnalytics
    /**
     * All lateinit view fields are assigned in onCreate; touching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editTextValue: EditText
    private lateinit var spinnerMintMarks: Spinner
    private lateinit var spinnerCoinType: Spinner
    private lateinit var spinnerCountry: Spinner
    private lateinit var editTextCoinDescription: MultiAutoCompleteTextView
    private lateinit var spinnerCondition: Spinner
    private lateinit var checkBoxAuthentication: CheckBox
    private lateinit var textViewResult: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingImageView: ImageView
    private lateinit var buttonSellNow: Button
    private lateinit var spinnerRarity: Spinner
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    /**
     * Loaded once in onCreate and reused by every showLoading call.
     */
    private lateinit var rotateAnimation: RotateAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initialize Firebase Analytics
        analytics = Firebase.analytics

        // Set the title and enable the back button in the ActionBar
        supportActionBar?.apply {
            title = "Find coin value"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        editTextValue = findViewById(R.id.editTextValue)
        spinnerMintMarks = findViewById(R.id.spinnerMintMarks)
        spinnerCoinType = findViewById(R.id.spinnerCoinType)
        spinnerCountry = findViewById(R.id.spinnerCountry)
        editTextCoinDescription = findViewById(R.id.editTextCoinDescription)
        spinnerCondition = findViewById(R.id.spinnerCondition)
        checkBoxAuthentication = findViewById(R.id.checkBoxAuthentication)
        textViewResult = findViewById(R.id.textViewResult)
        buttonSellNow = findViewById(R.id.buttonSellNow)
        progressBar = findViewById(R.id.progressBar)
        loadingImageView = findViewById(R.id.loadingImageView)
        spinnerRarity = findViewById(R.id.spinnerRarity)
        // The upload buttons are kept only as locals because they are needed just to attach
        // listeners.
        val uploadButton = findViewById<Button>(R.id.buttonUploadImage1)
        val uploadButton2 = findViewById<Button>(R.id.buttonUploadImage2)
        uploadButton.setOnClickListener { openGalleryOrCamera(IMAGE_REQUEST_CODE_1) }
        uploadButton2.setOnClickListener { openGalleryOrCamera(IMAGE_REQUEST_CODE_2) }

        // The cast throws ClassCastException if the animation resource's root is not a rotate
        // animation.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation) as RotateAnimation

        spinnerRarity = findViewById(R.id.spinnerRarity)
        imageView1 = findViewById(R.id.imageView1)
        imageView2 = findViewById(R.id.imageView2)
        val buttonReset: Button = findViewById(R.id.buttonReset)
        buttonReset.setOnClickListener { view -> resetValues(view) }
    }
    /**
     * Returning true makes the inflated app bar menu visible.
     */
    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.top_app_bar, menu)
        return true
    }

    /**
     * Builds a GET_CONTENT request for any image MIME type and wraps it in a chooser; the request
     * code returns unchanged in onActivityResult.
     */
    private fun openGalleryOrCamera(imageRequestCode: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        startActivityForResult(Intent.createChooser(intent, "Select Picture"), imageRequestCode)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the images as they were, and any request code other than the two
        // image codes is ignored by the when.
        if (resultCode == RESULT_OK) {
            // The intent or its data may be null, and the possibly null Uri is passed on as is.
            val imageUri: Uri? = data?.data

            when (requestCode) {
                IMAGE_REQUEST_CODE_1 -> {
                    setImage(imageUri, R.id.imageView1)
                }
                IMAGE_REQUEST_CODE_2 -> {
                    setImage(imageUri, R.id.imageView2)
                }
            }
        }
    }

    /**
     * Making the view visible means an image view hidden beforehand appears once a picture is
     * chosen.
     */
    private fun setImage(imageUri: Uri?, imageViewId: Int) {
        val imageView: ImageView = findViewById(imageViewId)
        imageView.apply {
            setImageURI(imageUri)
            visibility = View.VISIBLE
        }
    }

    /**
     * Takes a View argument it ignores and starts the same picker flow as the first upload
     * button's listener.
     */
    fun uploadImage1(view: View) {
        openGalleryOrCamera(IMAGE_REQUEST_CODE_1)
    }

    fun uploadImage2(view: View) {
        openGalleryOrCamera(IMAGE_REQUEST_CODE_2)
    }

    // Handle the menu and "Up" button clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Check the ID to determine which item was clicked
        if (item.itemId == R.id.menu_item_home) {
            // Open the home page
            openUrl("https://dealer.example");
        }
        else if (item.itemId == android.R.id.home) {
            // Go back to the previous screen
            onBackPressed()
        }
        // Handled clicks still fall through to the superclass, and its return value is what the
        // menu receives.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the page title in the Custom Tab toolbar.
     */
    private fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Only the inputs are reset: the result text and the sell button's visibility stay as they
     * were, and the image views show the platform gallery icon rather than being hidden.
     */
    fun resetValues(view: View) {
        editTextValue.text.clear()
        editTextCoinDescription.text.clear()
        spinnerMintMarks.setSelection(0)
        spinnerCoinType.setSelection(0)
        spinnerCountry.setSelection(0)
        spinnerCondition.setSelection(0)
        spinnerRarity.setSelection(0)
        imageView1.setImageResource(android.R.drawable.ic_menu_gallery)
        imageView2.setImageResource(android.R.drawable.ic_menu_gallery)
        checkBoxAuthentication.isChecked = false
    }

    fun calculateItemValue(view: View) {
        // The overlay appears at once; the no-argument Handler posts to the current thread's
        // looper, so the delayed block runs on the UI thread and may update views.
        showLoading()

        // Show the result after a delay
        Handler().postDelayed({
            hideLoading()
            // Get and validate the coin year
            val coinYearText = editTextValue.text.toString()
            // Empty text, spaces, decimals or numbers outside the Int range all give null and take
            // the error branch.
            val coinYear = coinYearText.toIntOrNull()
            if (coinYear != null) {
                val mintMark = spinnerMintMarks.selectedItem.toString()
                val coinType = spinnerCoinType.selectedItem.toString()
                val country = spinnerCountry.selectedItem.toString()
                val coinRarity = spinnerRarity.selectedItem.toString()

                // Get other parameters
                val coinCondition = spinnerCondition.selectedItem.toString()
                val authenticationStatus = checkBoxAuthentication.isChecked

                // Get additional coin description
                val coinDescription = editTextCoinDescription.text.toString()

                // Factor based on the coin condition
                val conditionFactor = when (coinCondition) {
                    "Uncirculated" -> 2.5
                    "Extra Fine" -> 2.0
                    "Very Fine" -> 1.75
                    "Fine" -> 1.5
                    "Very Good" -> 1.25
                    "Good" -> 1.0
                    "Fair" -> 0.75
                    "Poor" -> 0.5
                    else -> 1.0
                }

                // Perform calculation based on the above parameters
                var calculatedValue =
                    calculateBaseValue(coinYear, coinType, coinRarity) * conditionFactor

                // Adjust value based on authentication status
                if (authenticationStatus) {
                    // Authentication and a "rare" description each add 10 percent and compound, so
                    // having both multiplies the value by 1.21.
                    calculatedValue *= 1.1

                }

                // This is a case-insensitive substring test, so words such as "rarely" or "not
                // rare" also trigger it.
                if (coinDescription.contains("rare", ignoreCase = true)) {
                    calculatedValue *= 1.1
                }

                // Display the result
                if (calculatedValue < 0) {
                    // Every factor is positive, so the value is negative only for years after
                    // 2016; the year 2016 itself gives 0 and shows a value of $0.
                    textViewResult.text =
                        "This is a most recent coin, please try with a different coin."
                    buttonSellNow.visibility = View.GONE
                } else {
                    // toInt truncates toward zero. Example: 1966, Silver, Rare, Fine,
                    // authenticated gives 50 × 3.0 = 150, × 2.0 = 300, × 1.5 = 450, × 1.1 ≈ 495.0,
                    // shown as $495.
                    val valueInt = calculatedValue.toInt()
                    textViewResult.text = "Your Old Coin Value for $country $coinType coin with mint mark $mintMark in $coinYear: ==> \$$valueInt " +
                            "Approximately Note: These values may not be accurate, For exact value contact us at contact@dealer.example"
                    // The sell button is shown only alongside a computed value and is hidden on
                    // both error paths.
                    buttonSellNow.visibility = View.VISIBLE
                }
            } else {
                // Value is empty or no whole year, show an error message
                textViewResult.text = "Please enter a valid coin year."
                buttonSellNow.visibility = View.GONE
            }
        }, 4000) // 4-second delay
    }

    /**
     * The base is the number of years before 2016 times a material weight, then times a rarity
     * factor. Labels must match exactly, because any other spelling falls back to 1.0.
     */
    private fun calculateBaseValue(coinYear: Int, coinType: String, rarity: String): Double {
        // Base calculation based on coin age and material
        val baseValue = (2016 - coinYear) * when (coinType) {
            "Gold" -> 5.0
            "Silver" -> 3.0
            "Platinum" -> 6.0
            "Copper" -> 1.5
            "Bronze" -> 1.2
            "Brass" -> 1.3
            "Nickel" -> 1.1
            "Aluminum" -> 0.8
            "Zinc" -> 0.9
            "Iron" -> 0.7
            "Stainless Steel" -> 1.1
            "Tin" -> 1.0
            "Lead" -> 0.6
            "Palladium" -> 5.5
            "Bimetallic" -> 2.0
            else -> 1.0 // Default value for "Other"
        }

        // Additional factor based on rarity (higher rarity increases value)
        val rarityFactor = when (rarity) {
            "Very Rare" -> 3.0
            "Rare" -> 2.0
            "Uncommon" -> 1.5
            "Common" -> 1.0
            else -> 1.0 // Default factor for unknown rarity
        }

        // Example: 2000, Gold, Very Rare gives (2016 − 2000) × 5.0 = 80, × 3.0 = 240.0.
        return baseValue * rarityFactor
    }

    /**
     * Shares whatever the result view currently shows, including an error message or empty text,
     * with the store link appended; the chooser has no title.
     */
    fun shareResult(view: View) {

        val fullShareText = textViewResult.text.toString() + "\n\nCalculated using:\n\n" +
                "https://play.google.com/store/apps/details?id=com.seltadex.coinvaluecalculator"

        // ACTION_SEND with plain-text MIME type lets any app that accepts shared text receive
        // EXTRA_TEXT.
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, fullShareText)

            // Set MIME type to indicate the type of content being shared
            type = "text/plain"
        }

        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
        // bringToFront raises the overlays above their sibling views so the form does not cover
        // them while loading.
        progressBar.bringToFront()
        loadingImageView.visibility = View.VISIBLE
        loadingImageView.startAnimation(rotateAnimation)
        loadingImageView.bringToFront()
    }

    private fun hideLoading() {
        progressBar.visibility = View.GONE
        loadingImageView.visibility = View.GONE
        // Clearing the animation stops the rotation, so it does not keep running on the hidden
        // view.
        loadingImageView.clearAnimation()
    }

    /**
     * Opens through the same Custom Tab path as the menu's home item.
     */
    fun openSellURL(view: View) {
        val sellURL = "https://play.google.com/store/apps/details?id=com.example.dealerapp&hl=en&gl=US"

        openUrl(sellURL)

    }
}
