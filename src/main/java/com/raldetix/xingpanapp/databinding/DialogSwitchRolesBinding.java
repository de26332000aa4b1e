/*
 * Binds the dialog_switch_roles layout, whose root is a LinearLayoutCompat, and holds thirteen
 * required children as final fields. inflate builds the tree and passes its root to bind. bind
 * looks each child up in turn and builds the instance only after all of them are found, and the
 * first absent ID aborts with an exception. The fields include four Guidelines, a ShapeTextView, a
 * CheckBox, two ImageViews and five TextViews, and every one must exist for binding to succeed.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;

public final class DialogSwitchRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btmLine, leftLine, rightLine and topLine are Guidelines, which are layout-only helpers that
   * draw nothing. Each is still required: removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline btmLine;

  /**
   * This is a ShapeTextView from the shapeview library, and the view under btn_sure must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeTextView btnSure;

  /**
   * This is a CheckBox, so callers can read or set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox checkboxDr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvXieyi1;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final TextView tvXieyi3;

  @NonNull
  public final TextView tvYuedu;

  private DialogSwitchRolesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline btmLine, @NonNull ShapeTextView btnSure, @NonNull CheckBox checkboxDr,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull Guideline leftLine,
      @NonNull Guideline rightLine, @NonNull Guideline topLine, @NonNull TextView tvTop,
      @NonNull TextView tvXieyi1, @NonNull TextView tvXieyi2, @NonNull TextView tvXieyi3,
      @NonNull TextView tvYuedu) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnSure = btnSure;
    this.checkboxDr = checkboxDr;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvTop = tvTop;
    this.tvXieyi1 = tvXieyi1;
    this.tvXieyi2 = tvXieyi2;
    this.tvXieyi3 = tvXieyi3;
    this.tvYuedu = tvYuedu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind; parent, when present, only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_switch_roles, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchRolesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, so when several children are missing, the one
      // reported is the earliest in this sequence; for example, btm_line is reported before
      // tv_top.
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkbox_dr;
      CheckBox checkboxDr = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.left_line;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_xieyi1;
      TextView tvXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi1 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi3;
      TextView tvXieyi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi3 == null) {
        break missingId;
      }

      id = R.id.tv_yuedu;
      TextView tvYuedu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuedu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or bind fails with
      // ClassCastException instead of the missing-view message.
      return new DialogSwitchRolesBinding((LinearLayoutCompat) rootView, btmLine, btnSure,
          checkboxDr, ivClose, ivTop, leftLine, rightLine, topLine, tvTop, tvXieyi1, tvXieyi2,
          tvXieyi3, tvYuedu);
    }
    // id holds the ID of whichever lookup broke out of the block, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
