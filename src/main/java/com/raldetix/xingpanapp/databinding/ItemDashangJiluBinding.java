/*
 * Abstract data binding for the item_dashang_jilu layout, holding one image view and four text
 * views. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_dashang_jilu, and every bind overload reaches ViewDataBinding.bind.
 * DataBindingUtil's default component is used unless a component is passed. A concrete subclass
 * fills the fields through the protected constructor.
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

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_dashang_jilu.
 */
public abstract class ItemDashangJiluBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNameGift;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass;
   * ItemDashangJiluBindingImpl passes 0.
   */
  protected ItemDashangJiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiwu,
      TextView tvMoney,
      TextView tvNameGift,
      TextView tvNameUser,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiwu = ivLiwu;
    this.tvMoney = tvMoney;
    this.tvNameGift = tvNameGift;
    this.tvNameUser = tvNameUser;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDashangJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashangJiluBinding>inflateInternal(inflater, R.layout.item_dashang_jilu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashangJiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemDashangJiluBinding>inflateInternal(inflater, R.layout.item_dashang_jilu, null, false, component);
  }

  @NonNull
  public static ItemDashangJiluBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangJiluBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning an ItemDashangJiluBinding for
    // R.layout.item_dashang_jilu.
    return (ItemDashangJiluBinding)bind(component, view, R.layout.item_dashang_jilu);
  }
}
