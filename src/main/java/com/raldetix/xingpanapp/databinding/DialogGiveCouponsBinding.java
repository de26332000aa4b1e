/*
 * Binds the dialog_give_coupons layout to ten typed view fields plus its LinearLayoutCompat root.
 * inflate creates the view tree and hands it to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up ten child ids one after another and builds the object
 * only when none is missing, so no public field is ever null. A missing id aborts with a
 * NullPointerException that carries that id's resource name, and a root of another type fails at
 * the cast.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;

public final class DialogGiveCouponsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * A plain LinearLayout child, unlike the root, which is a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Only bind calls this, after confirming all ten views exist; the fields are final and set
   * exactly once here.
   */
  private DialogGiveCouponsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline btmLine, @NonNull ShapeTextView btnSure, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull Guideline leftLine, @NonNull LinearLayout llTop,
      @NonNull Guideline rightLine, @NonNull Guideline topLine, @NonNull TextView tvContent,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.leftLine = leftLine;
    this.llTop = llTop;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same result as letting the inflater
    // attach; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_give_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; for
    // example, if the first four views exist but ll_top does not, id equals ll_top when the block
    // exits, and right_line through tv_content2 are not searched.
    missingId: {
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

      id = R.id.ll_top;
      // The lookup's result type follows the variable it is assigned to, so a view of another
      // class under this id throws ClassCastException here instead of returning null.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and llTop sits between
      // leftLine and rightLine there.
      return new DialogGiveCouponsBinding((LinearLayoutCompat) rootView, btmLine, btnSure, ivClose,
          ivTop, leftLine, llTop, rightLine, topLine, tvContent, tvContent2);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
