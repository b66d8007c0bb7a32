/*
 * Exercises the banknote estimate form the same way as the coin form: a valid estimate, the $50
 * result for a year before 1950, the empty and oversized year messages, the photo slots picked
 * with ACTION_PICK, Reset, and the share, sell, home and Up actions.
 */
package com.seltadex.coinvaluecalculator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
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
class NoteActivityTest {

    /**
     * Views used by several tests are looked up once on the fresh activity each test gets.
     */
    private val activity = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
    private val year = activity.findViewById<EditText>(R.id.editTextNoteValue)
    private val result = activity.findViewById<TextView>(R.id.textViewNoteResult)
    private val authenticated = activity.findViewById<CheckBox>(R.id.checkBoxNoteAuthentication)

    private fun estimate(noteYear: String) =
        estimate(activity, R.id.editTextNoteValue, R.id.buttonCalculateNoteValue, R.id.loadingImageViewNote, noteYear)

    @Test
    fun estimatesTheNoteValue() {
        select(activity, R.id.spinnerNoteCondition, "Average")
        authenticated.isChecked = true
        activity.findViewById<EditText>(R.id.editTextNoteDescription).setText("A rare serial")
        estimate("2000")
        // The result must end with the year and the rounded value, and the full text is shown on
        // failure.
        assertTrue(result.text.toString(), result.text.endsWith("note in 2000: ==> \$45 Approximately"))
        // Unlike the coin form, a valid note estimate must leave Sell Now hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonNoteSellNow).visibility)
    }

    @Test
    fun aYearBefore1950GetsTheMinimumAndAnEmptyYearItsMessage() {
        estimate("1900")
        assertTrue(result.text.toString(), result.text.endsWith("==> \$50 Approximately"))

        estimate("")
        assertEquals("Please enter a valid note year.", result.text.toString())
        // An 11-digit year, past Int's maximum of 2147483647, must get the empty-year message.
        estimate("20000000000")
        assertEquals("Please enter a valid note year.", result.text.toString())
    }

    @Test
    fun eachPhotoButtonFillsItsOwnSlotAndResetClearsTheForm() {
        assertEachPhotoButtonFillsItsOwnSlot(
            activity, Intent.ACTION_PICK, R.id.buttonUploadNoteImage1 to R.id.imageViewNote1, R.id.buttonUploadNoteImage2 to R.id.imageViewNote2
        )

        // An estimate comes first, so Reset is shown to clear a filled result as well as the year,
        // the check box and the second photo slot.
        estimate("2000")
        authenticated.isChecked = true
        activity.findViewById<Button>(R.id.buttonNoteReset).performClick()
        assertEquals("", year.text.toString())
        assertEquals("", result.text.toString())
        assertFalse(authenticated.isChecked)
        assertEquals(android.R.drawable.ic_menu_gallery, shadowOf(activity.findViewById<ImageView>(R.id.imageViewNote2).drawable).createdFromResId)
    }

    @Test
    fun shareSellHomeAndUp() {
        estimate("2000")
        activity.findViewById<Button>(R.id.buttonShareNote).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Here the shared text must equal the result exactly, while the coin form only requires it
        // as a prefix.
        assertEquals(result.text.toString(), shared.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<Button>(R.id.buttonNoteSellNow).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        shadowOf(activity).clickMenuItem(R.id.menu_item_home)
        assertEquals(Uri.parse("https://coinshop.example"), shadowOf(activity).nextStartedActivity.data)

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
