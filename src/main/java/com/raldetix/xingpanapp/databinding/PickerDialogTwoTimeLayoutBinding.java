/*
 * Binds the picker_dialog_two_time_layout tree: four WheelView wheels options1 to options4, the
 * optionspicker LinearLayout and three TextViews, all reached from a LinearLayout root. Each
 * inflate call ends in bind, and bind also accepts a tree inflated elsewhere. bind looks up the
 * eight children in field order and either builds the binding with all of them or throws, so no
 * field of a returned binding is null.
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

public final class PickerDialogTwoTimeLayoutBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final WheelView options4;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerTimeCancleTv;

  @NonNull
  public final TextView pickerTimeCompleteTv;

  @NonNull
  public final TextView pickerTimeTitleTv;

  /**
   * Private, so instances come only from bind, which passes the views in the same order they are
   * declared.
   */
  private PickerDialogTwoTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull WheelView options4, @NonNull LinearLayout optionspicker,
      @NonNull TextView pickerTimeCancleTv, @NonNull TextView pickerTimeCompleteTv,
      @NonNull TextView pickerTimeTitleTv) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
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
  public static PickerDialogTwoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogTwoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return parent
    // and bind would look for the picker views on the wrong view; parent still shapes the root's
    // layout params before addView attaches it.
    View root = inflater.inflate(R.layout.picker_dialog_two_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogTwoTimeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it names the absent view; for example, if
    // options4 is absent, the search stops there, and optionspicker and the three text views are
    // not looked up.
    missingId: {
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

      id = R.id.options4;
      WheelView options4 = ViewBindings.findChildViewById(rootView, id);
      if (options4 == null) {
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

      // The root cast succeeds only when the layout's top view is a LinearLayout; otherwise
      // ClassCastException is thrown here, after all child lookups have passed.
      return new PickerDialogTwoTimeLayoutBinding((LinearLayout) rootView, options1, options2,
          options3, options4, optionspicker, pickerTimeCancleTv, pickerTimeCompleteTv,
          pickerTimeTitleTv);
    }
    // getResourceName yields a readable name such as "com.raldetix.xingpanapp:id/options4" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
