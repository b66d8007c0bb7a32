/*
 * Binds one cell laid out from grid_item, a LinearLayout holding an image and a text view, so a
 * caller can fill both without id lookups. Inflating calls bind, which requires both children and
 * throws an exception naming the first absent id.
 */
package com.seltadex.coinvaluecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltadex.coinvaluecalculator.R;

/** A view binding class */
public final class GridItemBinding implements ViewBinding {
  /**
   * The cell's LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final TextView textView;

  private GridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the cell take layout parameters from it
    // while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children exist at this point. The cast fails with a ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new GridItemBinding((LinearLayout) rootView, imageView, textView);
    }
    // Example: if textView is missing, id holds R.id.textView and getResourceName yields a name
    // ending in :id/textView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
