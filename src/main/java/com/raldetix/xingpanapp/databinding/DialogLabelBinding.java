/*
 * Binds the dialog_label layout, a FrameLayout root with one TextView button and one
 * AppCompatTextView label. inflate creates the tree and passes it to bind, which looks up both ids
 * before building the object. If either id is missing, binding fails with a NullPointerException
 * naming it.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Private, so both fields are set only after bind has found them.
   */
  private DialogLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView btConfirm,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done below by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If bt_confirm is found but tv_label is not, id equals tv_label at the break, and the message
    // names it.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new DialogLabelBinding((FrameLayout) rootView, btConfirm, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
