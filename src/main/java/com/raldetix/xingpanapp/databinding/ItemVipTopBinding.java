/*
 * Gives typed access to the views of the item_vip_top layout: a rounded image, several image
 * views, text views including three day texts, nested linear and constraint layouts, and five
 * guidelines. All inflation goes through bind, which looks up twenty-one children by ID and stops
 * at the first absent one with a NullPointerException that names it. The root must be a
 * ConstraintLayout. The fields are final, so a binding belongs to exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVipTopBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, which fails for any other
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView from the makeramen library, so the lookup result is assigned to that
   * type rather than to a plain ImageView.
   */
  @NonNull
  public final RoundedImageView avImg;

  /**
   * Guidelines are views as well, so they are looked up and held like the other children even
   * though they only serve for positioning.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final TextView btnXunfei;

  @NonNull
  public final ImageView icVipx;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutVip;

  /**
   * A nested ConstraintLayout, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout layoutXufei;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayRight;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Only bind calls this, passing the twenty-one children in the order the fields are declared.
   */
  private ItemVipTopBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avImg,
      @NonNull Guideline btmLine, @NonNull TextView btnXunfei, @NonNull ImageView icVipx,
      @NonNull ImageView ivBg, @NonNull ImageView ivHg, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutVip, @NonNull ConstraintLayout layoutXufei,
      @NonNull Guideline leftLine, @NonNull Guideline rightLine, @NonNull Guideline topLine,
      @NonNull TextView tvDayLeft, @NonNull TextView tvDayRight, @NonNull TextView tvDayValue,
      @NonNull TextView tvName, @NonNull TextView tvNoName, @NonNull TextView tvText2,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.avImg = avImg;
    this.btmLine = btmLine;
    this.btnXunfei = btnXunfei;
    this.icVipx = icVipx;
    this.ivBg = ivBg;
    this.ivHg = ivHg;
    this.ivVip = ivVip;
    this.layoutName = layoutName;
    this.layoutText = layoutText;
    this.layoutVip = layoutVip;
    this.layoutXufei = layoutXufei;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvDayLeft = tvDayLeft;
    this.tvDayRight = tvDayRight;
    this.tvDayValue = tvDayValue;
    this.tvName = tvName;
    this.tvNoName = tvNoName;
    this.tvText2 = tvText2;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the ConstraintLayout root, typed narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params from a container are applied to the root.
   */
  @NonNull
  public static ItemVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ItemVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params, while attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null; every one of the twenty-one lookups
   * must succeed before the constructor runs.
   */
  @NonNull
  public static ItemVipTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id still set to the ID just tried; for example, it
    // holds R.id.tv_day_value when the first sixteen lookups succeed and that one fails.
    missingId: {
      id = R.id.av_img;
      RoundedImageView avImg = ViewBindings.findChildViewById(rootView, id);
      if (avImg == null) {
        break missingId;
      }

      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btn_xunfei;
      TextView btnXunfei = ViewBindings.findChildViewById(rootView, id);
      if (btnXunfei == null) {
        break missingId;
      }

      id = R.id.ic_vipx;
      ImageView icVipx = ViewBindings.findChildViewById(rootView, id);
      if (icVipx == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_hg;
      ImageView ivHg = ViewBindings.findChildViewById(rootView, id);
      if (ivHg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layout_xufei;
      ConstraintLayout layoutXufei = ViewBindings.findChildViewById(rootView, id);
      if (layoutXufei == null) {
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

      id = R.id.tv_day_left;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_day_right;
      TextView tvDayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRight == null) {
        break missingId;
      }

      id = R.id.tv_day_value;
      TextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      TextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new ItemVipTopBinding((ConstraintLayout) rootView, avImg, btmLine, btnXunfei, icVipx,
          ivBg, ivHg, ivVip, layoutName, layoutText, layoutVip, layoutXufei, leftLine, rightLine,
          topLine, tvDayLeft, tvDayRight, tvDayValue, tvName, tvNoName, tvText2, verticalLine);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.raldetix.xingpanapp:id/av_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
