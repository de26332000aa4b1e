/*
 * Holds typed references to the views of the picker_dialog_datetime_nong_layout layout: the
 * LinearLayout root, seven WheelView wheels, four TextViews and the timepicker LinearLayout. Both
 * inflate methods build the view tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. Either way, bind looks up each child by id and returns a binding only when all twelve
 * are found; otherwise it throws. The fields are final and set once, so a binding keeps pointing
 * at the views it was built from.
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

public final class PickerDialogDatetimeNongLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGong;

  @NonNull
  public final TextView btnNong;

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView dialogDatetimeCancleTv;

  @NonNull
  public final TextView dialogDatetimeCompleteTv;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView myHourWheelview;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private so that only bind creates instances, after it has checked every view for null; the
   * constructor itself only stores the arguments.
   */
  private PickerDialogDatetimeNongLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGong, @NonNull TextView btnNong, @NonNull WheelView day,
      @NonNull TextView dialogDatetimeCancleTv, @NonNull TextView dialogDatetimeCompleteTv,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView myHourWheelview, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnGong = btnGong;
    this.btnNong = btnNong;
    this.day = day;
    this.dialogDatetimeCancleTv = dialogDatetimeCancleTv;
    this.dialogDatetimeCompleteTv = dialogDatetimeCompleteTv;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.myHourWheelview = myHourWheelview;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogDatetimeNongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogDatetimeNongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root; with true,
    // LayoutInflater would return parent instead and bind would search the wrong view. parent
    // still supplies the root's layout params, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.picker_dialog_datetime_nong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogDatetimeNongLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id of the
    // view that was not found. Lookups run in constructor-argument order and stop at the first
    // absent view; for example, if month is absent, the search ends there and the ids after it are
    // never looked up.
    missingId: {
      id = R.id.btn_gong;
      TextView btnGong = ViewBindings.findChildViewById(rootView, id);
      if (btnGong == null) {
        break missingId;
      }

      id = R.id.btn_nong;
      TextView btnNong = ViewBindings.findChildViewById(rootView, id);
      if (btnNong == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_cancle_tv;
      TextView dialogDatetimeCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeCancleTv == null) {
        break missingId;
      }

      id = R.id.dialog_datetime_complete_tv;
      TextView dialogDatetimeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDatetimeCompleteTv == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.my_hour_wheelview;
      WheelView myHourWheelview = ViewBindings.findChildViewById(rootView, id);
      if (myHourWheelview == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException instead of the missing-view message.
      return new PickerDialogDatetimeNongLayoutBinding((LinearLayout) rootView, btnGong, btnNong,
          day, dialogDatetimeCancleTv, dialogDatetimeCompleteTv, hour, min, month, myHourWheelview,
          second, timepicker, year);
    }
    // Turns the numeric id into its resource name, e.g. "com.raldetix.xingpanapp:id/year", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
