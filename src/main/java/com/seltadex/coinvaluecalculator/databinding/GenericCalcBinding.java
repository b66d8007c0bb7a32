/*
 * Gives typed access to the four child views of the generic_calc layout, whose root is a
 * ScrollView. Both inflate methods end in bind. bind finds the banner, the clear button, the text
 * field and the grid by id in that order and fails on the first one missing, so every field of a
 * returned instance is non-null.
 */
package com.seltadex.coinvaluecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.notix.banner.NotixBannerView;

import com.seltadex.coinvaluecalculator.R;

/** A view binding class */
public final class GenericCalcBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;

  @NonNull public final NotixBannerView banner1;

  @NonNull public final Button buttonClear;

  @NonNull public final EditText editText;

  /**
   * Children of the GridLayout get no fields here; callers reach them through mainCalc.
   */
  @NonNull public final GridLayout mainCalc;

  private GenericCalcBinding(@NonNull ScrollView rootView, @NonNull NotixBannerView banner1,
      @NonNull Button buttonClear, @NonNull EditText editText,
      @NonNull GridLayout mainCalc) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.buttonClear = buttonClear;
    this.editText = editText;
    this.mainCalc = mainCalc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the parent must be non-null
    // and receives the root through addView.
    View root = inflater.inflate(R.layout.generic_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCalcBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // The id is set before each lookup so the break carries the missing view's id out of the
    // block.
    missingId: {
      id = R.id.banner1;
      NotixBannerView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mainCalc;
      GridLayout mainCalc = ViewBindings.findChildViewById(rootView, id);
      if (mainCalc == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new GenericCalcBinding((ScrollView) rootView, banner1, buttonClear, editText,
          mainCalc);
    }
    // Example: with buttonClear missing, id still holds R.id.buttonClear and the message ends with
    // its package:id/buttonClear resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
