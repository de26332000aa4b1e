/*
 * Binds the picker_dialog_datetime_layout resource, whose root is a LinearLayout, to eleven views:
 * seven WheelViews, three TextViews and a nested LinearLayout named timepicker. inflate builds the
 * tree without attaching it at inflation time and hands the root to bind. bind checks each id in
 * one fixed order and returns an instance only when all eleven views are present. Otherwise it
 * throws a NullPointerException that names the first missing id, so any layout variant used with
 * this class must contain every one of these views.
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

public final class PickerDialogDatetimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * A separate required wheel next to hour; a layout lacking either of the two cannot be bound.
   */
  @NonNull
  public final WheelView myHourWheelview;

  @NonNull
  public final TextView pickerTitleTv;

  @NonNull
  public final WheelView second;

  /**
   * The lookup searches only below the root, so this is a descendant LinearLayout, not the root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private PickerDialogDatetimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull TextView dialogDatetimeCancleTv, @NonNull TextView dialogDatetimeCompleteTv,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView myHourWheelview, @NonNull TextView pickerTitleTv,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dialogDatetimeCancleTv = dialogDatetimeCancleTv;
    this.dialogDatetimeCompleteTv = dialogDatetimeCompleteTv;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.myHourWheelview = myHourWheelview;
    this.pickerTitleTv = pickerTitleTv;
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
  public static PickerDialogDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching happens through addView below; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_dialog_datetime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogDatetimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when day and year are both absent the exception names
      // day and year is never looked up.
      id = R.id.day;
      // The type is inferred from the variable, so a view of another class under this id throws a
      // ClassCastException rather than the missing-view error.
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

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleTv == null) {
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

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new PickerDialogDatetimeLayoutBinding((LinearLayout) rootView, day,
          dialogDatetimeCancleTv, dialogDatetimeCompleteTv, hour, min, month, myHourWheelview,
          pickerTitleTv, second, timepicker, year);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
