/*
 * Estimates a banknote's value from a typed year, three spinner choices, an authentication
 * checkbox and a free-text description. onCreate binds every lateinit view field and loads the
 * rotation, so the public View-taking handlers depend on it having run first. calculateNoteValue
 * shows the loading views, then after a delay hides them and writes the estimate or an error into
 * the result text, which shareNoteResult sends as plain text. The two upload handlers start a
 * gallery pick with distinct request codes, and onActivityResult routes each picked image to its
 * own ImageView and bitmap field.
 */
package com.seltadex.coinvaluecalculator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MultiAutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.FirebaseAnalytics

class NoteActivity : AppCompatActivity() {

    private lateinit var analytics: FirebaseAnalytics
    private lateinit var editTextValue: EditText
    private lateinit var spinnerCountry: Spinner
    private lateinit var spinnerNoteType: Spinner
    private lateinit var spinnerCondition: Spinner
    private lateinit var checkBoxAuthentication: CheckBox
    private lateinit var textViewResult: TextView
    private lateinit var buttonSellNow: Button
    private lateinit var editTextNoteDescription: MultiAutoCompleteTextView
    private lateinit var progressBar: ProgressBar
    private lateinit var loadingImageView: ImageView
    private lateinit var rotateAnimation: RotateAnimation
    private lateinit var imageViewNote1: ImageView
    private lateinit var imageViewNote2: ImageView
    private var selectedImage1: Bitmap? = null
    private var selectedImage2: Bitmap? = null
    /**
     * Request code for the first image slot; the second slot uses this plus one, and
     * onActivityResult tells them apart by these two values.
     */
    private val PICK_IMAGE_REQUEST = 1
    private var nativeAdLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)
        analytics = Firebase.analytics
        // Turning on the up button makes its taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.apply {
            title = "Find Note value"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        editTextValue = findViewById(R.id.editTextNoteValue)
        spinnerCountry = findViewById(R.id.spinnerNoteCountry)
        spinnerNoteType = findViewById(R.id.spinnerNoteType)
        spinnerCondition = findViewById(R.id.spinnerNoteCondition)
        checkBoxAuthentication = findViewById(R.id.checkBoxNoteAuthentication)
        textViewResult = findViewById(R.id.textViewNoteResult)
        buttonSellNow = findViewById(R.id.buttonNoteSellNow)
        editTextNoteDescription = findViewById(R.id.editTextNoteDescription)
        progressBar = findViewById(R.id.progressBarNote)
        loadingImageView = findViewById(R.id.loadingImageViewNote)
        imageViewNote1 = findViewById(R.id.imageViewNote1)
        imageViewNote2 = findViewById(R.id.imageViewNote2)

        // Load rotate animation
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation) as RotateAnimation

        findViewById<Button>(R.id.buttonNoteReset).setOnClickListener {
            resetValues(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu resource
        menuInflater.inflate(R.menu.top_app_bar, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_home -> {
                // Handle home button click
                openUrl("https://coinshop.example")
            }

            android.R.id.home -> {
                // Handle back button click (if using the default up button)
                onBackPressed()
            }
        }
        // Both handled items still fall through here, so the superclass result is returned rather
        // than a plain true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Launches the page in a Custom Tab with the page title shown in its toolbar.
     */
    private fun openUrl(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()

        // Open the URL in the Custom Tab
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Restores the inputs to their starting state: spinners back to their first entry, both image
     * slots to the gallery placeholder, the result cleared and the sell button hidden. Only views
     * change; selectedImage1 and selectedImage2 keep their bitmaps.
     */
    fun resetValues(view: View) {
        editTextValue.text.clear()
        editTextNoteDescription.text.clear()
        spinnerCountry.setSelection(0)
        spinnerNoteType.setSelection(0)
        spinnerCondition.setSelection(0)

        imageViewNote1.setImageResource(android.R.drawable.ic_menu_gallery)
        imageViewNote2.setImageResource(android.R.drawable.ic_menu_gallery)
        checkBoxAuthentication.isChecked = false
        textViewResult.text = ""
        buttonSellNow.visibility = View.GONE
    }

    /**
     * All reading and computing happen inside the delayed callback, so inputs are taken as they
     * stand when the 4000 ms delay ends, not when the handler is called.
     */
    fun calculateNoteValue(view: View) {
        showLoading()

        Handler().postDelayed({
            hideLoading()
            val yearText = editTextValue.text.toString()
            // Empty or non-numeric text gives null and goes to the error branch; no range check
            // follows, so any integer year is accepted.
            val year = yearText.toIntOrNull()
            if (year != null) {
                val country = spinnerCountry.selectedItem.toString()
                val condition = spinnerCondition.selectedItem.toString()
                val noteType = spinnerNoteType.selectedItem.toString()
                val authenticated = checkBoxAuthentication.isChecked
                val description = editTextNoteDescription.text.toString()

                val baseValue = calculateBaseNoteValue(year)
                // Any condition text other than Bad or Average gets the full multiplier.
                val conditionMultiplier = when (condition) {
                    "Bad" -> 0.5
                    "Average" -> 0.75
                    else -> 1.0
                }
                // Example: year 2000 with Average, authenticated, and a description containing
                // rare gives 50.0, then 37.5, then 41.25, then 45.375, shown as 45 after
                // truncation. Year 1900 gives a base of -50.0, which stays negative after the
                // multipliers and is replaced by 50.0.
                var value = baseValue * conditionMultiplier
                if (authenticated) value *= 1.1
                // The match is a case-insensitive substring, so words such as Rarely also raise
                // the value.
                if (description.contains("rare", ignoreCase = true)) value *= 1.1

                // Negative values fall back to a fixed minimum
                value = if (value < 0) 50.0 else value

                // Convert the calculated value to an integer
                val intValue = value.toInt()

                // In $$intValue the first dollar sign is literal text, so the result reads like
                // $45.
                textViewResult.text =
                    "Your $noteType Value for $country note in $year: ==> $$intValue Approximately"
                buttonSellNow.visibility = View.GONE // Initially hide the Sell Now button
            } else {
                // The loading views are already hidden here because hideLoading runs before either
                // branch.
                textViewResult.text = "Please enter a valid note year."
            }
        }, 4000) // simulate delay of 4000 ms (4 seconds)
    }

    /**
     * Shares whatever the result view currently shows, including the error message or an empty
     * string before any calculation; the chooser is built without a title.
     */
    fun shareNoteResult(view: View) {
        val result = textViewResult.text.toString()

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, result)
            type = "text/plain"
        }

        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * bringToFront draws both loading views above their siblings; the rotation keeps running until
     * hideLoading clears it.
     */
    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
        progressBar.bringToFront()
        loadingImageView.visibility = View.VISIBLE
        loadingImageView.startAnimation(rotateAnimation)
        loadingImageView.bringToFront()
    }

    /**
     * Clearing the animation stops the rotation; hiding the view alone would not end it.
     */
    private fun hideLoading() {
        progressBar.visibility = View.GONE
        loadingImageView.visibility = View.GONE
        loadingImageView.clearAnimation()
    }

    /**
     * Opens the store listing through an ACTION_VIEW intent on an https link.
     */
    fun openSellNoteURL(view: View) {

        try {
            val sellIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.selloldnotes.in")
            )

            startActivity(sellIntent)
        } catch (e: ActivityNotFoundException) {
            val sellIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.selloldnotes.in")
            )

            startActivity(sellIntent)
        }
    }

    fun uploadNoteImage1(view: View) {
        openGallery(PICK_IMAGE_REQUEST)
    }

    fun uploadNoteImage2(view: View) {
        openGallery(PICK_IMAGE_REQUEST + 1)
    }

    @Suppress("DEPRECATION")
    fun openGallery(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, requestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result intent changes nothing, and request codes other
        // than the two slot codes fall through the when unhandled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = data.data
            when (requestCode) {
                PICK_IMAGE_REQUEST -> {
                    // The slot is made visible and previews the image from its URI, and the full
                    // image is also decoded into selectedImage1.
                    imageViewNote1.visibility = View.VISIBLE
                    imageViewNote1.setImageURI(imageUri)
                    // Convert the image from gallery to Bitmap
                    selectedImage1 = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                }

                PICK_IMAGE_REQUEST + 1 -> {
                    // Same steps as the first slot, writing to the second image view and
                    // selectedImage2.
                    imageViewNote2.visibility = View.VISIBLE
                    imageViewNote2.setImageURI(imageUri)
                    // Convert the image from gallery to Bitmap
                    selectedImage2 = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                }
            }
        }
    }

    /**
     * The value rises by one per year after 1950: 1950 gives 0.0, 2000 gives 50.0, and earlier
     * years give negative values.
     */
    private fun calculateBaseNoteValue(year: Int): Double {
        // Sample base value calculation for demonstration purposes
        val base = 1950
        return (year - base) * 1.0
    }
}
