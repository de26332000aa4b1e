/*
 * Wraps the picker_dialog_time_layout tree, whose root must be a LinearLayout, and exposes
 * dialogTimeCancleTv, dialogTimeCompleteTv, dialogTimeTitleTv, three WheelView wheels and the
 * optionspicker LinearLayout as final fields. inflate creates the tree and always passes it to
 * bind, and bind may also be given a tree inflated elsewhere. bind returns a binding only when all
 * seven child views are found, so a caller holding an instance can use every field without null
 * checks.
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

public final class PickerDialogTimeLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTimeCancleTv;

  @NonNull
  public final TextView dialogTimeCompleteTv;

  @NonNull
  public final TextView dialogTimeTitleTv;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private PickerDialogTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTimeCancleTv, @NonNull TextView dialogTimeCompleteTv,
      @NonNull TextView dialogTimeTitleTv, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.dialogTimeCancleTv = dialogTimeCancleTv;
    this.dialogTimeCompleteTv = dialogTimeCompleteTv;
    this.dialogTimeTitleTv = dialogTimeTitleTv;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because an attaching inflate returns parent rather than the
    // layout root, and bind would then search and cast the wrong view; addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.picker_dialog_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogTimeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id; the first absent
    // view in this order stops the search, with dialog_time_cancle_tv checked first and
    // optionspicker last.
    missingId: {
      id = R.id.dialog_time_cancle_tv;
      TextView dialogTimeCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeCancleTv == null) {
        break missingId;
      }

      id = R.id.dialog_time_complete_tv;
      TextView dialogTimeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeCompleteTv == null) {
        break missingId;
      }

      id = R.id.dialog_time_title_tv;
      TextView dialogTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.options1;
      // The generic lookup is cast to the local's type, so a view with this id that is not a
      // WheelView fails here with ClassCastException.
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

      return new PickerDialogTimeLayoutBinding((LinearLayout) rootView, dialogTimeCancleTv,
          dialogTimeCompleteTv, dialogTimeTitleTv, options1, options2, options3, optionspicker);
    }
    // The resource name, e.g. "com.raldetix.xingpanapp:id/options3", is reported instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
