/*
 * Holds the views of the dialog_select_didian layout as typed fields, so callers avoid repeated ID
 * lookups. Callers either use inflate, which builds the view tree and hands its root to bind, or
 * call bind on a tree they already inflated. bind finds every required child, and the private
 * constructor only stores what bind found. All fields are final and set once, so an instance
 * always reflects the one tree it was bound to. If any of the eight child IDs is missing from the
 * layout, bind throws and no instance is created.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.R;

public final class DialogSelectDidianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDidian;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerTimeCancleTv;

  @NonNull
  public final TextView pickerTimeCompleteTv;

  @NonNull
  public final TextView pickerTimeTitleTv;

  private DialogSelectDidianBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDidian, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull TextView pickerTimeCancleTv, @NonNull TextView pickerTimeCompleteTv,
      @NonNull TextView pickerTimeTitleTv) {
    this.rootView = rootView;
    this.btnDidian = btnDidian;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.pickerTimeCancleTv = pickerTimeCancleTv;
    this.pickerTimeCompleteTv = pickerTimeCompleteTv;
    this.pickerTimeTitleTv = pickerTimeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDidianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDidianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_didian, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDidianBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_didian;
      // For example, if only options2 is absent, id holds R.id.options2 when the break fires; the
      // message names that ID and the checks from options3 onward never run.
      LinearLayout btnDidian = ViewBindings.findChildViewById(rootView, id);
      if (btnDidian == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.picker_time_cancle_tv;
      TextView pickerTimeCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeCancleTv == null) {
        break missingId;
      }

      id = R.id.picker_time_complete_tv;
      TextView pickerTimeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeCompleteTv == null) {
        break missingId;
      }

      id = R.id.picker_time_title_tv;
      TextView pickerTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogSelectDidianBinding((LinearLayout) rootView, btnDidian, options1, options2,
          options3, optionspicker, pickerTimeCancleTv, pickerTimeCompleteTv, pickerTimeTitleTv);
    }
    // Reaching here means id still holds the ID of the lookup that failed, and getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
