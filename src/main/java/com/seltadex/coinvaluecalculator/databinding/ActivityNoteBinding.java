/*
 * Holds direct references to the note screen's views so callers use typed fields instead of
 * repeated id lookups. A caller either inflates the activity_note layout through one of the
 * inflate methods or passes an existing root to bind. Both paths end in bind, which looks up
 * nineteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. Binding is all or nothing: the first view not found stops the lookup and raises an
 * exception naming its resource id, so a returned instance never has a null field.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.notix.banner.NotixBannerView;

import com.seltadex.coinvaluecalculator.R;

/** A view binding class */
public final class ActivityNoteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever root it is given to RelativeLayout, so a layout whose
   * top view is of another type fails with a ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Two separate banner views, each bound to its own id. Both must be present in the layout even
   * if a caller uses only one.
   */
  @NonNull public final NotixBannerView banner1;

  @NonNull public final NotixBannerView banner2;

  /**
   * The action buttons are plain fields. This class attaches no click handling, so callers must
   * set listeners themselves.
   */
  @NonNull public final Button buttonCalculateNoteValue;

  @NonNull public final Button buttonNoteReset;

  @NonNull public final Button buttonNoteSellNow;

  @NonNull public final Button buttonShareNote;

  @NonNull public final Button buttonUploadNoteImage1;

  @NonNull public final Button buttonUploadNoteImage2;

  @NonNull public final CheckBox checkBoxNoteAuthentication;

  /**
   * The type is MultiAutoCompleteTextView, so the layout must declare that widget or a subclass
   * for this id. A plain EditText there would fail with a ClassCastException at the assignment in
   * bind.
   */
  @NonNull public final MultiAutoCompleteTextView editTextNoteDescription;

  @NonNull public final EditText editTextNoteValue;

  @NonNull public final ImageView imageViewNote1;

  @NonNull public final ImageView imageViewNote2;

  /**
   * A third ImageView, separate from the two note images. The binding only stores it; showing or
   * hiding it is left to the caller.
   */
  @NonNull public final ImageView loadingImageViewNote;

  @NonNull public final ProgressBar progressBarNote;

  @NonNull public final Spinner spinnerNoteCondition;

  @NonNull public final Spinner spinnerNoteCountry;

  @NonNull public final Spinner spinnerNoteType;

  @NonNull public final TextView textViewNoteResult;

  private ActivityNoteBinding(@NonNull RelativeLayout rootView, @NonNull NotixBannerView banner1,
      @NonNull NotixBannerView banner2, @NonNull Button buttonCalculateNoteValue,
      @NonNull Button buttonNoteReset, @NonNull Button buttonNoteSellNow,
      @NonNull Button buttonShareNote, @NonNull Button buttonUploadNoteImage1,
      @NonNull Button buttonUploadNoteImage2, @NonNull CheckBox checkBoxNoteAuthentication,
      @NonNull MultiAutoCompleteTextView editTextNoteDescription, @NonNull EditText editTextNoteValue,
      @NonNull ImageView imageViewNote1, @NonNull ImageView imageViewNote2,
      @NonNull ImageView loadingImageViewNote, @NonNull ProgressBar progressBarNote,
      @NonNull Spinner spinnerNoteCondition, @NonNull Spinner spinnerNoteCountry,
      @NonNull Spinner spinnerNoteType, @NonNull TextView textViewNoteResult) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.buttonCalculateNoteValue = buttonCalculateNoteValue;
    this.buttonNoteReset = buttonNoteReset;
    this.buttonNoteSellNow = buttonNoteSellNow;
    this.buttonShareNote = buttonShareNote;
    this.buttonUploadNoteImage1 = buttonUploadNoteImage1;
    this.buttonUploadNoteImage2 = buttonUploadNoteImage2;
    this.checkBoxNoteAuthentication = checkBoxNoteAuthentication;
    this.editTextNoteDescription = editTextNoteDescription;
    this.editTextNoteValue = editTextNoteValue;
    this.imageViewNote1 = imageViewNote1;
    this.imageViewNote2 = imageViewNote2;
    this.loadingImageViewNote = loadingImageViewNote;
    this.progressBarNote = progressBarNote;
    this.spinnerNoteCondition = spinnerNoteCondition;
    this.spinnerNoteCountry = spinnerNoteCountry;
    this.spinnerNoteType = spinnerNoteType;
    this.textViewNoteResult = textViewNoteResult;
  }

  /**
   * Returns the same root view that was passed to bind, typed as the layout's top-level
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters on the root element are then not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view. With attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root rather than the
    // parent. A given parent still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree already inflated from activity_note, whether it came from inflate or from
   * elsewhere. No views are created here.
   */
  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Each step assigns the id before the lookup, so on failure the break leaves that exact id
    // behind for the error message. Assigning it after the lookup would report the previous view's
    // id.
    missingId: {
      id = R.id.banner1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      NotixBannerView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      NotixBannerView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.buttonCalculateNoteValue;
      Button buttonCalculateNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculateNoteValue == null) {
        break missingId;
      }

      id = R.id.buttonNoteReset;
      Button buttonNoteReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoteReset == null) {
        break missingId;
      }

      id = R.id.buttonNoteSellNow;
      Button buttonNoteSellNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoteSellNow == null) {
        break missingId;
      }

      id = R.id.buttonShareNote;
      Button buttonShareNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareNote == null) {
        break missingId;
      }

      id = R.id.buttonUploadNoteImage1;
      Button buttonUploadNoteImage1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadNoteImage1 == null) {
        break missingId;
      }

      id = R.id.buttonUploadNoteImage2;
      Button buttonUploadNoteImage2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadNoteImage2 == null) {
        break missingId;
      }

      id = R.id.checkBoxNoteAuthentication;
      CheckBox checkBoxNoteAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNoteAuthentication == null) {
        break missingId;
      }

      id = R.id.editTextNoteDescription;
      MultiAutoCompleteTextView editTextNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteDescription == null) {
        break missingId;
      }

      id = R.id.editTextNoteValue;
      EditText editTextNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteValue == null) {
        break missingId;
      }

      id = R.id.imageViewNote1;
      ImageView imageViewNote1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNote1 == null) {
        break missingId;
      }

      id = R.id.imageViewNote2;
      ImageView imageViewNote2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNote2 == null) {
        break missingId;
      }

      id = R.id.loadingImageViewNote;
      ImageView loadingImageViewNote = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageViewNote == null) {
        break missingId;
      }

      id = R.id.progressBarNote;
      ProgressBar progressBarNote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNote == null) {
        break missingId;
      }

      id = R.id.spinnerNoteCondition;
      Spinner spinnerNoteCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoteCondition == null) {
        break missingId;
      }

      id = R.id.spinnerNoteCountry;
      Spinner spinnerNoteCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoteCountry == null) {
        break missingId;
      }

      id = R.id.spinnerNoteType;
      Spinner spinnerNoteType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoteType == null) {
        break missingId;
      }

      id = R.id.textViewNoteResult;
      TextView textViewNoteResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteResult == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast to RelativeLayout comes last,
      // so a wrong root type is reported only after every child was found.
      return new ActivityNoteBinding((RelativeLayout) rootView, banner1, banner2,
          buttonCalculateNoteValue, buttonNoteReset, buttonNoteSellNow, buttonShareNote,
          buttonUploadNoteImage1, buttonUploadNoteImage2, checkBoxNoteAuthentication,
          editTextNoteDescription, editTextNoteValue, imageViewNote1, imageViewNote2,
          loadingImageViewNote, progressBarNote, spinnerNoteCondition, spinnerNoteCountry,
          spinnerNoteType, textViewNoteResult);
    }
    // Example: if banner1 and banner2 are found but buttonCalculateNoteValue is not, id still
    // holds R.id.buttonCalculateNoteValue. getResourceName turns it into a
    // package:id/buttonCalculateNoteValue style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
