/*
 * Binds a ConstraintLayout root carrying fifteen child references: four Guidelines, a
 * MagicIndicator, a RecyclerView, a SmartRefreshLayoutC, three LinearLayoutCompat containers, an
 * ImageView, three TextViews and an included header exposed as ViewTopWhiteBinding. inflate
 * delegates to bind, which checks every ID in a fixed sequence and only then constructs the
 * binding. A missing view therefore aborts with a NullPointerException before any instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AcCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even if nothing reads the field.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final LinearLayoutCompat ivCouponQd;

  @NonNull
  public final LinearLayoutCompat ivCouponTab;

  @NonNull
  public final LinearLayoutCompat ivCouponVip;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  /**
   * Unlike the other fields, this is a nested binding built from the view under the top ID, not
   * the view itself.
   */
  @NonNull
  public final ViewTopWhiteBinding top;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvQlq;

  @NonNull
  public final TextView tvQqd;

  private AcCouponLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline btmLine,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivCoupon,
      @NonNull LinearLayoutCompat ivCouponQd, @NonNull LinearLayoutCompat ivCouponTab,
      @NonNull LinearLayoutCompat ivCouponVip, @NonNull Guideline leftLine,
      @NonNull Guideline rightLine, @NonNull RecyclerView rvLayout,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull ViewTopWhiteBinding top,
      @NonNull Guideline topLine, @NonNull TextView tvAuto, @NonNull TextView tvQlq,
      @NonNull TextView tvQqd) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.indicator = indicator;
    this.ivCoupon = ivCoupon;
    this.ivCouponQd = ivCouponQd;
    this.ivCouponTab = ivCouponTab;
    this.ivCouponVip = ivCouponVip;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rvLayout = rvLayout;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.topLine = topLine;
    this.tvAuto = tvAuto;
    this.tvQlq = tvQlq;
    this.tvQqd = tvQqd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the ConstraintLayout root are dropped; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCouponLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // The sequence is alphabetical by ID, which fixes the report when several are missing. For
    // example, if both iv_coupon and tv_auto were absent, the message would name iv_coupon.
    missingId: {
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.indicator;
      // MagicIndicator is a library class; the inferred cast applies to it as to platform views,
      // so a different view class under the indicator ID fails at this assignment.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_qd;
      LinearLayoutCompat ivCouponQd = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponQd == null) {
        break missingId;
      }

      id = R.id.iv_coupon_tab;
      LinearLayoutCompat ivCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTab == null) {
        break missingId;
      }

      id = R.id.iv_coupon_vip;
      LinearLayoutCompat ivCouponVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponVip == null) {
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

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      // The header is found as a plain View and wrapped by ViewTopWhiteBinding.bind before the
      // remaining checks. An exception from that call therefore surfaces ahead of any later
      // missing ID. If top_line or a later view is then missing, the nested binding already made
      // is discarded.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_top = ViewTopWhiteBinding.bind(top);

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_qlq;
      TextView tvQlq = ViewBindings.findChildViewById(rootView, id);
      if (tvQlq == null) {
        break missingId;
      }

      id = R.id.tv_qqd;
      TextView tvQqd = ViewBindings.findChildViewById(rootView, id);
      if (tvQqd == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root, and binding_top, not the raw top view,
      // fills the top field.
      return new AcCouponLayoutBinding((ConstraintLayout) rootView, btmLine, indicator, ivCoupon,
          ivCouponQd, ivCouponTab, ivCouponVip, leftLine, rightLine, rvLayout, smartRefresh,
          binding_top, topLine, tvAuto, tvQlq, tvQqd);
    }
    // Reached only by a break, so id here is the last ID assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
