/*
 * Binds the item_coupon layout, whose root must be a LinearLayout, to thirteen typed children:
 * four Guidelines, a ConstraintLayout and eight text views. inflate creates the tree and always
 * hands it to bind. bind checks each required id in turn and either builds the binding from all of
 * them or throws a NullPointerException naming the first id it could not find. Callers then read
 * and set the views through the public final fields; the binding keeps no other state.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are bound here like any other child and are required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvBtmLeft;

  @NonNull
  public final TextView tvBtmRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQsy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and bind reaches it only after every lookup returned
   * non-null.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull Guideline btmLine,
      @NonNull ConstraintLayout layoutBg, @NonNull Guideline leftLine, @NonNull Guideline rightLine,
      @NonNull Guideline topLine, @NonNull TextView tvBtmLeft, @NonNull TextView tvBtmRight,
      @NonNull TextView tvCenter, @NonNull TextView tvLeftContent, @NonNull TextView tvLeftPrice,
      @NonNull TextView tvNum, @NonNull TextView tvQsy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.layoutBg = layoutBg;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvBtmLeft = tvBtmLeft;
    this.tvBtmRight = tvBtmRight;
    this.tvCenter = tvCenter;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftPrice = tvLeftPrice;
    this.tvNum = tvNum;
    this.tvQsy = tvQsy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent still given lets the root's layout attributes become
    // LayoutParams for that parent, and keeps the returned view the coupon root. Attaching through
    // the inflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null, the break leaves id
    // holding that view's id. For example, if tv_num is absent, the ten earlier lookups succeed
    // and the error names tv_num.
    missingId: {
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      // The generic lookup infers ConstraintLayout from the variable's type, so a view with this
      // id of another type fails with ClassCastException, not the missing-view error.
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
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

      id = R.id.tv_btm_left;
      TextView tvBtmLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtmLeft == null) {
        break missingId;
      }

      id = R.id.tv_btm_right;
      TextView tvBtmRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtmRight == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qsy;
      TextView tvQsy = ViewBindings.findChildViewById(rootView, id);
      if (tvQsy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups, so a root that is not a
      // LinearLayout is reported as a ClassCastException.
      return new ItemCouponBinding((LinearLayout) rootView, btmLine, layoutBg, leftLine, rightLine,
          topLine, tvBtmLeft, tvBtmRight, tvCenter, tvLeftContent, tvLeftPrice, tvNum, tvQsy,
          tvTitle);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
