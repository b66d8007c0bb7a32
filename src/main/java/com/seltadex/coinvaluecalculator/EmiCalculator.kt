package com.seltadex.coinvaluecalculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.util.Locale
import kotlin.math.pow

class EmiCalculator : AppCompatActivity() {
    private lateinit var analytics: FirebaseAnalytics

    private lateinit var loanAmountEditText: EditText
    private lateinit var interestRateEditText: EditText
    private lateinit var loanTermEditText: EditText
    private lateinit var emiResultTextView: TextView
    private lateinit var emiNativeLayout: LinearLayout

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emi_calculator)

        val actionbar: ActionBar? = supportActionBar

        if (actionbar != null) {
            //Set action bar title
            actionbar.title = "Calculate EMI"
            //Set arrow
            actionbar.setDisplayHomeAsUpEnabled(true)
            //Set home icon
            actionbar.setDisplayShowHomeEnabled(true)
        }
        loanAmountEditText = findViewById(R.id.editTextLoanAmount)
        interestRateEditText = findViewById(R.id.editTextInterestRate)
        loanTermEditText = findViewById(R.id.editTextLoanTerm)
        emiResultTextView = findViewById(R.id.textViewEmiResult)

        val calculateButton: Button = findViewById(R.id.buttonCalculateEmi)

        analytics = Firebase.analytics

        // Set up click listener for the calculate button
        calculateButton.setOnClickListener {
            calculateEmi()
        }

        // Add text change listeners to clear the EMI result when any input changes
        loanAmountEditText.addTextChangedListener(EMITextWatcher())
        interestRateEditText.addTextChangedListener(EMITextWatcher())
        loanTermEditText.addTextChangedListener(EMITextWatcher())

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


    private fun calculateEmi() {
        val loanAmount = loanAmountEditText.text.toString().toDoubleOrNull() ?: 0.0
        val interestRate = interestRateEditText.text.toString().toDoubleOrNull() ?: 0.0
        val loanTerm = loanTermEditText.text.toString().toDoubleOrNull() ?: 0.0

        val emi = calculateEmiAmount(loanAmount, interestRate, loanTerm)

        emiResultTextView.text = getString(R.string.textViewEmiResult, emi)

    }

    private fun calculateEmiAmount(loanAmount: Double, interestRate: Double, loanTerm: Double): Double {
        val monthlyInterestRate = interestRate / 12 / 100
        // With no interest the formula is 0 / 0, so the loan is simply spread over the term
        val emi = if (monthlyInterestRate == 0.0) loanAmount / loanTerm
        else loanAmount * (monthlyInterestRate * (1 + monthlyInterestRate).pow(loanTerm) /
                ((1 + monthlyInterestRate).pow(loanTerm) - 1))

        // Round to two decimals; a fixed locale keeps the text parseable
        val formattedEmi = String.format(Locale.US, "%.2f", emi)

        return formattedEmi.toDouble()
    }

    // TextWatcher to clear the EMI result when any input changes
    inner class EMITextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not used
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Not used
        }

        override fun afterTextChanged(s: Editable?) {
            // Clear the EMI result when any input changes
            emiResultTextView.text = ""
        }
    }
}
