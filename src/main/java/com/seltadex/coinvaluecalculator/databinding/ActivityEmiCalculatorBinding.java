/*
 * Holds typed references to the loan-payment screen's views: a scroll view root, two banner views,
 * three input fields, a calculate button and a result text. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which builds the holder only when every required child is found. The fields never change after
 * construction, so callers read them directly.
 */
package com.seltadex.coinvaluecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.notix.banner.NotixBannerView;

import com.seltadex.coinvaluecalculator.R;

public final class ActivityEmiCalculatorBinding implements ViewBinding {
    public final NotixBannerView banner1;
    public final NotixBannerView banner2;
    public final Button buttonCalculateEmi;
    public final EditText editTextInterestRate;
    public final EditText editTextLoanAmount;
    public final EditText editTextLoanTerm;
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
     */
    private final ScrollView rootView;
    public final TextView textViewEmiResult;

    private ActivityEmiCalculatorBinding(ScrollView rootView, NotixBannerView banner1, NotixBannerView banner2, Button buttonCalculateEmi, EditText editTextInterestRate, EditText editTextLoanAmount, EditText editTextLoanTerm, TextView textViewEmiResult) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.buttonCalculateEmi = buttonCalculateEmi;
        this.editTextInterestRate = editTextInterestRate;
        this.editTextLoanAmount = editTextLoanAmount;
        this.editTextLoanTerm = editTextLoanTerm;
        this.textViewEmiResult = textViewEmiResult;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached to one.
     */
    public static ActivityEmiCalculatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityEmiCalculatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Supplying viewGroup still lets the parent's layout params apply, and
        // attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.activity_emi_calculator, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityEmiCalculatorBinding bind(View view) {
        // id always holds the last id looked up, so a failed lookup is named by the message below.
        // For example, with banner1 found but banner2 missing, id is R.id.banner2 and that name is
        // reported.
        int id = R.id.banner1;
        NotixBannerView banner1 = ViewBindings.findChildViewById(view, id);
        if (banner1 != null) {
            id = R.id.banner2;
            NotixBannerView banner2 = ViewBindings.findChildViewById(view, id);
            if (banner2 != null) {
                id = R.id.buttonCalculateEmi;
                Button buttonCalculateEmi = ViewBindings.findChildViewById(view, id);
                if (buttonCalculateEmi != null) {
                    id = R.id.editTextInterestRate;
                    EditText editTextInterestRate = ViewBindings.findChildViewById(view, id);
                    if (editTextInterestRate != null) {
                        id = R.id.editTextLoanAmount;
                        EditText editTextLoanAmount = ViewBindings.findChildViewById(view, id);
                        if (editTextLoanAmount != null) {
                            id = R.id.editTextLoanTerm;
                            EditText editTextLoanTerm = ViewBindings.findChildViewById(view, id);
                            if (editTextLoanTerm != null) {
                                id = R.id.textViewEmiResult;
                                TextView textViewEmiResult = ViewBindings.findChildViewById(view, id);
                                if (textViewEmiResult != null) {
                                    // The cast requires the bound view to be a ScrollView; any
                                    // other type throws ClassCastException here instead of the
                                    // missing-view exception.
                                    return new ActivityEmiCalculatorBinding((ScrollView) view, banner1, banner2, buttonCalculateEmi, editTextInterestRate, editTextLoanAmount, editTextLoanTerm, textViewEmiResult);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
