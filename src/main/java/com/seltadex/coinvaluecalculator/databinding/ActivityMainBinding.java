/*
 * Holds typed references to the coin-value form's views for callers that inflate or bind its
 * layout. Those views are banner views, bottom navigation, six buttons, an authentication check
 * box, a description and a value field, image and loading views, a coin-or-note radio group and
 * five spinners. Both inflate overloads funnel into bind. bind looks up the 26 required children
 * one at a time under the root and constructs the holder only if every one is present. A missing
 * child stops the chain and raises an exception naming it, so a partly bound object never exists.
 */
package com.seltadex.coinvaluecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.notix.banner.NotixBannerView;

import com.seltadex.coinvaluecalculator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    public final NotixBannerView banner1;
    public final NotixBannerView banner2;
    /**
     * Required like every other child, so a layout without a bottom navigation view cannot be
     * bound at all.
     */
    public final BottomNavigationView bottomNavigationView;
    public final Button buttonCalculateValue;
    public final Button buttonReset;
    public final Button buttonSellNow;
    public final Button buttonShare;
    public final Button buttonUploadImage1;
    public final Button buttonUploadImage2;
    public final CheckBox checkBoxAuthentication;
    /**
     * Typed as MultiAutoCompleteTextView rather than EditText, so callers can use its tokenizer
     * and suggestion methods without casting.
     */
    public final MultiAutoCompleteTextView editTextCoinDescription;
    public final EditText editTextValue;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageViewHeader;
    /**
     * Held separately from progressBar; the layout must contain both for bind to succeed.
     */
    public final ImageView loadingImageView;
    public final ProgressBar progressBar;
    /**
     * The two radio buttons and their group are stored as three independent fields, so the checked
     * state can be read from either the buttons or the group.
     */
    public final RadioButton radioButtonCoin;
    public final RadioButton radioButtonNote;
    public final RadioGroup radioGroupItemType;
    /**
     * Private; outside code gets it through getRoot, typed as ScrollView.
     */
    private final ScrollView rootView;
    public final Spinner spinnerCoinType;
    public final Spinner spinnerCondition;
    public final Spinner spinnerCountry;
    public final Spinner spinnerMintMarks;
    public final Spinner spinnerRarity;
    public final TextView textViewResult;

    /**
     * Private so instances come only from bind, which has already checked that each of the 26
     * child arguments is non-null. The arguments must keep the order listed here, because bind
     * passes them by position.
     */
    private ActivityMainBinding(ScrollView rootView, NotixBannerView banner1, NotixBannerView banner2, BottomNavigationView bottomNavigationView, Button buttonCalculateValue, Button buttonReset, Button buttonSellNow, Button buttonShare, Button buttonUploadImage1, Button buttonUploadImage2, CheckBox checkBoxAuthentication, MultiAutoCompleteTextView editTextCoinDescription, EditText editTextValue, ImageView imageView1, ImageView imageView2, ImageView imageViewHeader, ImageView loadingImageView, ProgressBar progressBar, RadioButton radioButtonCoin, RadioButton radioButtonNote, RadioGroup radioGroupItemType, Spinner spinnerCoinType, Spinner spinnerCondition, Spinner spinnerCountry, Spinner spinnerMintMarks, Spinner spinnerRarity, TextView textViewResult) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.bottomNavigationView = bottomNavigationView;
        this.buttonCalculateValue = buttonCalculateValue;
        this.buttonReset = buttonReset;
        this.buttonSellNow = buttonSellNow;
        this.buttonShare = buttonShare;
        this.buttonUploadImage1 = buttonUploadImage1;
        this.buttonUploadImage2 = buttonUploadImage2;
        this.checkBoxAuthentication = checkBoxAuthentication;
        this.editTextCoinDescription = editTextCoinDescription;
        this.editTextValue = editTextValue;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageViewHeader = imageViewHeader;
        this.loadingImageView = loadingImageView;
        this.progressBar = progressBar;
        this.radioButtonCoin = radioButtonCoin;
        this.radioButtonNote = radioButtonNote;
        this.radioGroupItemType = radioGroupItemType;
        this.spinnerCoinType = spinnerCoinType;
        this.spinnerCondition = spinnerCondition;
        this.spinnerCountry = spinnerCountry;
        this.spinnerMintMarks = spinnerMintMarks;
        this.spinnerRarity = spinnerRarity;
        this.textViewResult = textViewResult;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers need no
     * cast.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent: no container layout params are applied and nothing is attached.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's top view rather than the parent.
        // viewGroup still provides layout params, and any attaching is done explicitly below.
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // Requesting attachment requires a non-null viewGroup; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // Each nested check is entered only if the previous view was found. At most one missing
        // view is therefore reported, even when several are absent, and it is the first in this
        // order.
        int id = R.id.banner1;
        NotixBannerView banner1 = ViewBindings.findChildViewById(view, id);
        if (banner1 != null) {
            // id is reassigned before every lookup so the final exception can name the view that
            // failed. For example, if banner1 and banner2 exist but bottomNavigationView does not,
            // id holds R.id.bottomNavigationView when the chain exits.
            id = R.id.banner2;
            NotixBannerView banner2 = ViewBindings.findChildViewById(view, id);
            if (banner2 != null) {
                id = R.id.bottomNavigationView;
                // The layout must declare this view as BottomNavigationView or a subclass, or the
                // assignment throws ClassCastException.
                BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view, id);
                if (bottomNavigationView != null) {
                    id = R.id.buttonCalculateValue;
                    Button buttonCalculateValue = ViewBindings.findChildViewById(view, id);
                    if (buttonCalculateValue != null) {
                        id = R.id.buttonReset;
                        Button buttonReset = ViewBindings.findChildViewById(view, id);
                        if (buttonReset != null) {
                            id = R.id.buttonSellNow;
                            Button buttonSellNow = ViewBindings.findChildViewById(view, id);
                            if (buttonSellNow != null) {
                                id = R.id.buttonShare;
                                Button buttonShare = ViewBindings.findChildViewById(view, id);
                                if (buttonShare != null) {
                                    id = R.id.buttonUploadImage1;
                                    // The two upload buttons are looked up in order, so if both
                                    // are absent only buttonUploadImage1 is reported.
                                    Button buttonUploadImage1 = ViewBindings.findChildViewById(view, id);
                                    if (buttonUploadImage1 != null) {
                                        id = R.id.buttonUploadImage2;
                                        Button buttonUploadImage2 = ViewBindings.findChildViewById(view, id);
                                        if (buttonUploadImage2 != null) {
                                            // A view found under this id must be a CheckBox or a
                                            // subclass for the assignment to succeed.
                                            id = R.id.checkBoxAuthentication;
                                            CheckBox checkBoxAuthentication = ViewBindings.findChildViewById(view, id);
                                            if (checkBoxAuthentication != null) {
                                                id = R.id.editTextCoinDescription;
                                                // Although named like an edit text, this view is
                                                // bound as MultiAutoCompleteTextView. The layout must
                                                // declare that type or a subclass, or this assignment
                                                // throws ClassCastException.
                                                MultiAutoCompleteTextView editTextCoinDescription = ViewBindings.findChildViewById(view, id);
                                                if (editTextCoinDescription != null) {
                                                    id = R.id.editTextValue;
                                                    // Only the reference is stored; reading or parsing
                                                    // its text happens outside this class.
                                                    EditText editTextValue = ViewBindings.findChildViewById(view, id);
                                                    if (editTextValue != null) {
                                                        id = R.id.imageView1;
                                                        ImageView imageView1 = ViewBindings.findChildViewById(view, id);
                                                        if (imageView1 != null) {
                                                            id = R.id.imageView2;
                                                            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                                            if (imageView2 != null) {
                                                                id = R.id.imageViewHeader;
                                                                ImageView imageViewHeader = ViewBindings.findChildViewById(view, id);
                                                                if (imageViewHeader != null) {
                                                                    // The four image views are all required; a missing
                                                                    // loadingImageView fails binding even though
                                                                    // imageView1, imageView2 and imageViewHeader were
                                                                    // found.
                                                                    id = R.id.loadingImageView;
                                                                    ImageView loadingImageView = ViewBindings.findChildViewById(view, id);
                                                                    if (loadingImageView != null) {
                                                                        // Looked up right after loadingImageView, so a
                                                                        // layout missing both reports loadingImageView
                                                                        // first.
                                                                        id = R.id.progressBar;
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                        if (progressBar != null) {
                                                                            id = R.id.radioButtonCoin;
                                                                            RadioButton radioButtonCoin = ViewBindings.findChildViewById(view, id);
                                                                            if (radioButtonCoin != null) {
                                                                                id = R.id.radioButtonNote;
                                                                                RadioButton radioButtonNote = ViewBindings.findChildViewById(view, id);
                                                                                if (radioButtonNote != null) {
                                                                                    // The group is looked up after its own buttons.
                                                                                    // Every lookup searches from the same root, so this
                                                                                    // order does not depend on how the views are nested.
                                                                                    id = R.id.radioGroupItemType;
                                                                                    RadioGroup radioGroupItemType = ViewBindings.findChildViewById(view, id);
                                                                                    if (radioGroupItemType != null) {
                                                                                        // The five spinners follow in a fixed order. Only
                                                                                        // their references are kept; no adapter or selection
                                                                                        // is set here.
                                                                                        id = R.id.spinnerCoinType;
                                                                                        Spinner spinnerCoinType = ViewBindings.findChildViewById(view, id);
                                                                                        if (spinnerCoinType != null) {
                                                                                            id = R.id.spinnerCondition;
                                                                                            Spinner spinnerCondition = ViewBindings.findChildViewById(view, id);
                                                                                            if (spinnerCondition != null) {
                                                                                                id = R.id.spinnerCountry;
                                                                                                Spinner spinnerCountry = ViewBindings.findChildViewById(view, id);
                                                                                                if (spinnerCountry != null) {
                                                                                                    id = R.id.spinnerMintMarks;
                                                                                                    Spinner spinnerMintMarks = ViewBindings.findChildViewById(view, id);
                                                                                                    if (spinnerMintMarks != null) {
                                                                                                        id = R.id.spinnerRarity;
                                                                                                        Spinner spinnerRarity = ViewBindings.findChildViewById(view, id);
                                                                                                        if (spinnerRarity != null) {
                                                                                                            // Last lookup: reaching the constructor below means
                                                                                                            // all 26 children were found.
                                                                                                            id = R.id.textViewResult;
                                                                                                            TextView textViewResult = ViewBindings.findChildViewById(view, id);
                                                                                                            if (textViewResult != null) {
                                                                                                                // The cast requires the root passed to bind to be a
                                                                                                                // ScrollView; any other type throws
                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                // exception.
                                                                                                                return new ActivityMainBinding((ScrollView) view, banner1, banner2, bottomNavigationView, buttonCalculateValue, buttonReset, buttonSellNow, buttonShare, buttonUploadImage1, buttonUploadImage2, checkBoxAuthentication, editTextCoinDescription, editTextValue, imageView1, imageView2, imageViewHeader, loadingImageView, progressBar, radioButtonCoin, radioButtonNote, radioGroupItemType, spinnerCoinType, spinnerCondition, spinnerCountry, spinnerMintMarks, spinnerRarity, textViewResult);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the failed id in the form package:id/entry. For
        // example, a missing spinnerRarity yields a message ending in
        // com.seltadex.coinvaluecalculator:id/spinnerRarity.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
