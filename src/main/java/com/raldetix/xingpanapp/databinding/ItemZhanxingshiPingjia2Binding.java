/*
 * Declares the typed view handles of item_zhanxingshi_pingjia2, two ImageViews, a NiceRatingBar, a
 * RecyclerView and four TextViews, with static factories for its binding. All inflate overloads
 * end in inflateInternal with R.layout.item_zhanxingshi_pingjia2, and the bind overloads attach to
 * an existing view of that layout. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_zhanxingshi_pingjia2.
 */
public abstract class ItemZhanxingshiPingjia2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHeadVip;

  /**
   * Typed as the NiceRatingBar class from com.kaelli.niceratingbar, so the layout must declare
   * that view class at rating_bar for the subclass cast to succeed.
   */
  @NonNull
  public final NiceRatingBar ratingBar;

  /**
   * This class sets no adapter or layout manager on the nested list.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeipingjia;

  /**
   * Eight views arrive in alphabetical field order, and the subclass maps each one from its layout
   * slot into that order.
   */
  protected ItemZhanxingshiPingjia2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead2,
      ImageView ivHeadVip,
      NiceRatingBar ratingBar,
      RecyclerView rvTag,
      TextView tvMsg,
      TextView tvName,
      TextView tvTime,
      TextView tvWeipingjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead2 = ivHead2;
    this.ivHeadVip = ivHeadVip;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWeipingjia = tvWeipingjia;
  }

  @NonNull
  public static ItemZhanxingshiPingjia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters, and with attachToRoot true the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhanxingshiPingjia2Binding>inflateInternal(inflater, R.layout.item_zhanxingshi_pingjia2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhanxingshiPingjia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<ItemZhanxingshiPingjia2Binding>inflateInternal(inflater, R.layout.item_zhanxingshi_pingjia2, null, false, component);
  }

  @NonNull
  public static ItemZhanxingshiPingjia2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjia2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhanxingshiPingjia2Binding)bind(component, view, R.layout.item_zhanxingshi_pingjia2);
  }
}
