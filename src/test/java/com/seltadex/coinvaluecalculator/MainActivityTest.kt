/*
 * Exercises the coin estimate form: a valid estimate, the messages for empty, oversized and recent
 * years, the two photo slots, Reset, and the share, sell, home and Up actions. The estimate helper
 * waits out the form's 4 s of loading, so results are read only after it settles.
 */
package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A new activity for each test, since JUnit constructs the class per test; result and sellNow
     * are looked up once and shared by that test's steps.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val result = activity.findViewById<TextView>(R.id.textViewResult)
    private val sellNow = activity.findViewById<Button>(R.id.buttonSellNow)

    private fun select(spinnerId: Int, item: String) = select(activity, spinnerId, item)

    private fun estimate(year: String) =
        estimate(activity, R.id.editTextValue, R.id.buttonCalculateValue, R.id.loadingImageView, year)

    @Test
    fun estimatesTheCoinValue() {
        select(R.id.spinnerCoinType, "Silver")
        select(R.id.spinnerRarity, "Rare")
        select(R.id.spinnerCondition, "Fine")
        activity.findViewById<CheckBox>(R.id.checkBoxAuthentication).isChecked = true
        estimate("1990")
        // The full result text is the failure message; the space after $257 stops a longer figure
        // such as $2570 from passing.
        assertTrue(result.text.toString(), result.text.contains("==> \$257 "))
        assertEquals(View.VISIBLE, sellNow.visibility)
    }

    @Test
    fun anEmptyYearAndARecentYearGetTheirMessages() {
        estimate("")
        assertEquals("Please enter a valid coin year.", result.text.toString())
        // An 11-digit year, beyond Int's maximum of 2147483647, must get the same message as an
        // empty one.
        estimate("20160000000")
        assertEquals("Please enter a valid coin year.", result.text.toString())

        estimate("2017")
        assertEquals("This is a most recent coin, please try with a different coin.", result.text.toString())
        // A recent coin must hide Sell Now, which a valid estimate shows.
        assertEquals(View.GONE, sellNow.visibility)
    }

    @Test
    fun eachPhotoButtonFillsItsOwnSlotAndResetClearsTheForm() {
        assertEachPhotoButtonFillsItsOwnSlot(
            activity, Intent.ACTION_CHOOSER, R.id.buttonUploadImage1 to R.id.imageView1, R.id.buttonUploadImage2 to R.id.imageView2
        )

        activity.findViewById<EditText>(R.id.editTextValue).setText("1990")
        select(R.id.spinnerCoinType, "Gold")
        activity.findViewById<CheckBox>(R.id.checkBoxAuthentication).isChecked = true
        activity.findViewById<Button>(R.id.buttonReset).performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.editTextValue).text.toString())
        assertEquals(0, activity.findViewById<Spinner>(R.id.spinnerCoinType).selectedItemPosition)
        assertFalse(activity.findViewById<CheckBox>(R.id.checkBoxAuthentication).isChecked)
        // imageView1 was filled by the photo pass above, so this checks that Reset puts the
        // gallery placeholder back.
        assertEquals(android.R.drawable.ic_menu_gallery, shadowOf(activity.findViewById<ImageView>(R.id.imageView1).drawable).createdFromResId)
    }

    @Test
    fun shareSellNowHomeAndUp() {
        estimate("1990")
        activity.findViewById<Button>(R.id.buttonShare).performClick()
        // Share starts a chooser whose EXTRA_INTENT carries the send intent; its text must begin
        // with the shown result and may carry more after it.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(result.text.toString()))

        sellNow.performClick()
        // nextStartedActivity pops each intent, so every assertion sees only the one started by
        // the action just before it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        shadowOf(activity).clickMenuItem(R.id.menu_item_home)
        assertEquals(Uri.parse("https://dealer.example"), shadowOf(activity).nextStartedActivity.data)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
