/*
 * Wraps the dialog_comment_coupons layout: a LinearLayoutCompat root with four Guideline views, a
 * ShapeTextView confirm button, two images and a content text view. inflate always inflates
 * without attaching, adds the view to the parent when requested, then calls bind. bind looks up
 * all eight children by id in order. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogCommentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four Guideline fields are lookups like any other, so each guideline must have an id in the
   * layout or bind fails.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final ShapeTextView btnSure;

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
  public final TextView tvContent;

  /**
   * The constructor is private, so instances come only from bind, with all nine references
   * non-null.
   */
  private DialogCommentCouponsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline btmLine, @NonNull ShapeTextView btnSure, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull Guideline leftLine, @NonNull Guideline rightLine,
      @NonNull Guideline topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below, and its layout
    // parameters apply to the root.
    View root = inflater.inflate(R.layout.dialog_comment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentCouponsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id
    // naming the view that was not found.
    missingId: {
      // The guidelines are checked in the order btm_line, left_line, right_line, top_line, with
      // other views between them. If both left_line and top_line are missing, left_line is
      // reported.
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      // The lookup is typed as ShapeTextView, so a plain TextView under btn_sure throws
      // ClassCastException instead of returning null.
      ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.tv_content;
      // tv_content is the last lookup, so reaching the return means all eight children were found.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogCommentCouponsBinding((LinearLayoutCompat) rootView, btmLine, btnSure,
          ivClose, ivTop, leftLine, rightLine, topLine, tvContent);
    }
    // For example, a layout without iv_top leaves id at R.id.iv_top, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
