/*
 * Binds the picker_dialog_age_range_layout resource, whose root is a LinearLayout, to three
 * WheelViews, a nested LinearLayout and three TextViews. inflate creates the tree detached and
 * passes the root to bind. bind resolves all seven children in a fixed order and throws with the
 * resource name of the first one it cannot find.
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

public final class PickerDialogAgeRangeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers get the root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * The lookup searches only below the root, so this must be a descendant LinearLayout, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerAgeCancleTv;

  @NonNull
  public final TextView pickerAgeCompleteTv;

  @NonNull
  public final TextView pickerAgeTitleTv;

  private PickerDialogAgeRangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView pickerAgeCancleTv,
      @NonNull TextView pickerAgeCompleteTv, @NonNull TextView pickerAgeTitleTv) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.pickerAgeCancleTv = pickerAgeCancleTv;
    this.pickerAgeCompleteTv = pickerAgeCompleteTv;
    this.pickerAgeTitleTv = pickerAgeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogAgeRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogAgeRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_dialog_age_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogAgeRangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with options2 and picker_age_title_tv both missing, the
      // exception names options2 and the later id is never checked.
      id = R.id.options1;
      // The type is inferred from the variable, so a view of another class under this id throws a
      // ClassCastException instead of reaching the missing-view error.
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

      id = R.id.picker_age_cancle_tv;
      TextView pickerAgeCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerAgeCancleTv == null) {
        break missingId;
      }

      id = R.id.picker_age_complete_tv;
      TextView pickerAgeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerAgeCompleteTv == null) {
        break missingId;
      }

      id = R.id.picker_age_title_tv;
      TextView pickerAgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerAgeTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new PickerDialogAgeRangeLayoutBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, pickerAgeCancleTv, pickerAgeCompleteTv, pickerAgeTitleTv);
    }
    // Reached only after a break; the numeric id is turned back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
