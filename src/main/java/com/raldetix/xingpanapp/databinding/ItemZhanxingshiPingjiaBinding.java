/*
 * Declares the typed view handles of item_zhanxingshi_pingjia, a head ImageView, a NiceRatingBar,
 * a RecyclerView and three TextViews, with static factories for its binding. Inflation reaches
 * inflateInternal with R.layout.item_zhanxingshi_pingjia, and bind attaches to a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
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
 * Data-binding base class for item_zhanxingshi_pingjia.
 */
public abstract class ItemZhanxingshiPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Its class comes from com.kaelli.niceratingbar, and the subclass cast fails unless the layout's
   * rating_bar view is of that class.
   */
  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeipingjia;

  /**
   * Views arrive in alphabetical field order, and a subclass passes the views it located in
   * exactly this order.
   */
  protected ItemZhanxingshiPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      NiceRatingBar ratingBar,
      RecyclerView rvTag,
      TextView tvMsg,
      TextView tvName,
      TextView tvWeipingjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvWeipingjia = tvWeipingjia;
  }

  @NonNull
  public static ItemZhanxingshiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhanxingshiPingjiaBinding>inflateInternal(inflater, R.layout.item_zhanxingshi_pingjia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhanxingshiPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no layout parameters until the caller
    // adds the view.
    return ViewDataBinding.<ItemZhanxingshiPingjiaBinding>inflateInternal(inflater, R.layout.item_zhanxingshi_pingjia, null, false, component);
  }

  @NonNull
  public static ItemZhanxingshiPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_zhanxingshi_pingjia.
    return (ItemZhanxingshiPingjiaBinding)bind(component, view, R.layout.item_zhanxingshi_pingjia);
  }
}
