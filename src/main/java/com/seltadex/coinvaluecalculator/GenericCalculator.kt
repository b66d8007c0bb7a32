/*
 * Runs a text-entry calculator screen in which digit and operator buttons append their own labels
 * to one edit field. The equals button hands the whole field text to the exp4j expression parser
 * and replaces the field with the numeric result. Any exception from parsing or evaluating turns
 * the field into the word Error. Clear empties the field. The public click handlers each receive
 * the clicked View. The action bar's up arrow returns to the previous screen.
 */
package com.seltadex.coinvaluecalculator

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.seltadex.coinvaluecalculator.databinding.GenericCalcBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import net.objecthunter.exp4j.ExpressionBuilder

class GenericCalculator : AppCompatActivity() {

    private lateinit var analytics: FirebaseAnalytics
    private lateinit var binding: GenericCalcBinding
    private lateinit var nativeAdLayout: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GenericCalcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analytics = Firebase.analytics


        val actionbar: ActionBar? = supportActionBar

        if (actionbar != null) {
            //Set action bar title
            actionbar.title = "General Calculator"
            //Set arrow
            actionbar.setDisplayHomeAsUpEnabled(true)
            //Set home icon
            actionbar.setDisplayShowHomeEnabled(true)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Navigate back
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun onDigitClick(view: View) {
        // The cast is unchecked, so a handler receiving a view that is not a Button throws
        // ClassCastException.
        val button = view as Button
        val currentText = binding.editText.text.toString()
        binding.editText.setText(currentText + button.text.toString())
    }

    fun onOperationClick(view: View) {
        val button = view as Button
        val currentText = binding.editText.text.toString()
        binding.editText.setText(currentText + button.text.toString())
    }

    fun onEqualClick(view: View) {
        val input = binding.editText.text.toString()
        try {
            val result = evaluateExpression(input)
            // The result is a Double, so whole answers keep a trailing .0: for example, 2+3 shows
            // as 5.0.
            binding.editText.setText(result.toString())
        } catch (e: Exception) {
            binding.editText.setText("Error")
        }
    }

    fun onClearClick(view: View) {
        binding.editText.setText("")
    }

    private fun evaluateExpression(expression: String): Double {
        return ExpressionBuilder(expression).build().evaluate()
    }

}
