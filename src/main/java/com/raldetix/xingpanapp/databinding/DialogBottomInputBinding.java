/*
 * Wraps the dialog_bottom_input layout: a LinearLayout root with a cancel container, a confirm
 * text view and an input field. inflate always inflates without attaching, adds the view to the
 * parent when asked, then calls bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first id it does not find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel control is held as a RelativeLayout, so callers treat it as a view group, not a
   * button.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edInput;

  private DialogBottomInputBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull TextView btnSure, @NonNull EditText edInput) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edInput = edInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The order here decides which id gets reported. If btn_cancel and ed_input are both absent,
      // the message names btn_cancel.
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_input;
      // The result is cast to EditText, so a different view type under ed_input throws
      // ClassCastException.
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBottomInputBinding((LinearLayout) rootView, btnCancel, btnSure, edInput);
    }
    // By this point, id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
