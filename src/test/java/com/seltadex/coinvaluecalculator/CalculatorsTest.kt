/*
 * Drives the generic calculator through its on-screen keys and the EMI calculator through its
 * fields, checking the shown results, the cleared states and that Up navigation finishes each
 * screen. Each test builds its own set-up activity under Robolectric and reads results straight
 * from the views.
 */
package com.seltadex.coinvaluecalculator

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {

    @Test
    fun generalCalculatorKeysEqualsErrorClearAndUp() {
        val activity = Robolectric.buildActivity(GenericCalculator::class.java).setup().get()
        val keys = activity.findViewById<ViewGroup>(R.id.mainCalc)
        val display = activity.findViewById<EditText>(R.id.editText)
        // Presses one key per character of labels, matched against the text of the direct children
        // of mainCalc; a label no child carries makes first throw, and a non-Button child makes
        // the cast fail.
        fun press(labels: String) = labels.forEach { label ->
            (0 until keys.childCount).map { keys.getChildAt(it) as Button }
                .first { it.text == label.toString() }.performClick()
        }

        // 12+3*2 must give 18.0, so multiplication binds before addition; left-to-right evaluation
        // would give 30.
        press("12+3*2=")
        assertEquals("18.0", display.text.toString())

        press("C")
        assertEquals("", display.text.toString())
        // Two operators in a row must show Error rather than a number.
        press("7/-=")
        assertEquals("Error", display.text.toString())

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emiCalculatorGivesTheMonthlyInstalmentAndEditingClearsIt() {
        val activity = Robolectric.buildActivity(EmiCalculator::class.java).setup().get()
        val result = activity.findViewById<TextView>(R.id.textViewEmiResult)
        activity.findViewById<EditText>(R.id.editTextLoanAmount).setText("100000")
        activity.findViewById<EditText>(R.id.editTextInterestRate).setText("10")
        activity.findViewById<EditText>(R.id.editTextLoanTerm).setText("12")

        activity.findViewById<View>(R.id.buttonCalculateEmi).performClick()
        assertEquals(activity.getString(R.string.textViewEmiResult, 8791.59), result.text.toString())
        assertTrue(result.text.contains("8791.59"))

        activity.findViewById<EditText>(R.id.editTextLoanTerm).setText("24")
        assertEquals("", result.text.toString())

        // The term is still 24 from the edit above, so a zero rate must split the principal
        // evenly: 100000 / 24 = 4166.666…, shown as 4166.67.
        activity.findViewById<EditText>(R.id.editTextInterestRate).setText("0")
        activity.findViewById<View>(R.id.buttonCalculateEmi).performClick()
        assertEquals(activity.getString(R.string.textViewEmiResult, 4166.67), result.text.toString())

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
