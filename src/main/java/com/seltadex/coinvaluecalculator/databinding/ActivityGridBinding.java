/*
 * Holds typed references to the grid screen's views: a scroll view root, two banner views and five
 * grid views, all exposed as public final fields. inflate builds the layout and then delegates to
 * bind. bind accepts the root only when all seven children are found. Otherwise it fails with an
 * exception naming the first child that is missing.
 */
package com.seltadex.coinvaluecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.notix.banner.NotixBannerView;

import com.seltadex.coinvaluecalculator.R;

public final class ActivityGridBinding implements ViewBinding {
    public final NotixBannerView banner1;
    public final NotixBannerView banner2;
    public final GridView gridView1;
    public final GridView gridView2;
    public final GridView gridView3;
    public final GridView gridView4;
    public final GridView gridView5;
    /**
     * Private and reachable only through getRoot, which returns it typed as ScrollView.
     */
    private final ScrollView rootView;

    private ActivityGridBinding(ScrollView rootView, NotixBannerView banner1, NotixBannerView banner2, GridView gridView1, GridView gridView2, GridView gridView3, GridView gridView4, GridView gridView5) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.gridView1 = gridView1;
        this.gridView2 = gridView2;
        this.gridView3 = gridView3;
        this.gridView4 = gridView4;
        this.gridView5 = gridView5;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Parentless inflate: the root receives no container layout params and is never attached.
     */
    public static ActivityGridBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's own root. viewGroup only
        // supplies layout params, and the optional attach happens manually below.
        View root = layoutInflater.inflate(R.layout.activity_grid, viewGroup, false);
        // attachToParent true with a null viewGroup makes addView throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityGridBinding bind(View view) {
        // Lookups run in field order, banner1, banner2, then gridView1 to gridView5, and id is
        // updated before each one. If gridView3 is absent while the earlier views exist, id stays
        // at R.id.gridView3 and the exception names it.
        int id = R.id.banner1;
        NotixBannerView banner1 = ViewBindings.findChildViewById(view, id);
        if (banner1 != null) {
            id = R.id.banner2;
            NotixBannerView banner2 = ViewBindings.findChildViewById(view, id);
            if (banner2 != null) {
                id = R.id.gridView1;
                GridView gridView1 = ViewBindings.findChildViewById(view, id);
                if (gridView1 != null) {
                    id = R.id.gridView2;
                    GridView gridView2 = ViewBindings.findChildViewById(view, id);
                    if (gridView2 != null) {
                        id = R.id.gridView3;
                        GridView gridView3 = ViewBindings.findChildViewById(view, id);
                        if (gridView3 != null) {
                            id = R.id.gridView4;
                            GridView gridView4 = ViewBindings.findChildViewById(view, id);
                            if (gridView4 != null) {
                                id = R.id.gridView5;
                                GridView gridView5 = ViewBindings.findChildViewById(view, id);
                                if (gridView5 != null) {
                                    // Reached only when all seven lookups succeeded; the cast then
                                    // requires the root to be a ScrollView.
                                    return new ActivityGridBinding((ScrollView) view, banner1, banner2, gridView1, gridView2, gridView3, gridView4, gridView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the failed lookup into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
