/*
 * Binds the dialog_quick_quest layout, whose root is a LinearLayoutCompat holding four guidelines,
 * two images, a confirm button and three text views, two of them gradient ones. inflate creates
 * the tree and bind finds each of the ten children in a fixed order among the root's descendants.
 * Any absent child stops the lookups and raises an exception naming its ID, so a returned object
 * always has all fields set.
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
import com.flyjingfish.gradienttextviewlib.GradientTextView;

public final class DialogQuickQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Guideline views are positioning aids in a ConstraintLayout, not visible content; they are
   * still required here, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline btmLine;

  /**
   * Declared as ShapeTextView, so the layout's btn_sure must be of that class or derived from it.
   */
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

  @NonNull
  public final GradientTextView tvWxts;

  @NonNull
  public final GradientTextView tvWxtsB;

  private DialogQuickQuestBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline btmLine,
      @NonNull ShapeTextView btnSure, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull Guideline leftLine, @NonNull Guideline rightLine, @NonNull Guideline topLine,
      @NonNull TextView tvContent, @NonNull GradientTextView tvWxts,
      @NonNull GradientTextView tvWxtsB) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvWxts = tvWxts;
    this.tvWxtsB = tvWxtsB;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the addView below attaches, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quick_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickQuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for the error only: id is overwritten before each search, so the message
      // names the first missing view in this sequence. For example, a layout lacking both iv_top
      // and tv_wxts reports iv_top.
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_wxts;
      GradientTextView tvWxts = ViewBindings.findChildViewById(rootView, id);
      if (tvWxts == null) {
        break missingId;
      }

      id = R.id.tv_wxts_b;
      GradientTextView tvWxtsB = ViewBindings.findChildViewById(rootView, id);
      if (tvWxtsB == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new DialogQuickQuestBinding((LinearLayoutCompat) rootView, btmLine, btnSure, ivClose,
          ivTop, leftLine, rightLine, topLine, tvContent, tvWxts, tvWxtsB);
    }
    // Gets the full resource name of the id that broke the block so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
