/*
 * Wraps the dialog_zhuiwen layout, a LinearLayout root holding two text buttons and one input
 * field. inflate always builds the view with no attachment and then hands it to bind. bind looks
 * up each child by id and fails with the name of the first id it cannot find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

/**
 * Binds layout dialog_zhuiwen.
 */
public final class DialogZhuiwenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText edInput;

  /**
   * The constructor is private, so an instance exists only after bind has found all three views.
   */
  private DialogZhuiwenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull EditText edInput) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.edInput = edInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhuiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root itself. With true the inflater would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_zhuiwen, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuiwenBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and goes to the error path. At that point id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogZhuiwenBinding((LinearLayout) rootView, tvCancel, tvConfirm, edInput);
    }
    // getResourceName returns the package:id/entry form, for example ending in id/ed_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
