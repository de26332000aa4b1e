/*
 * Exposes six views of the item_wenda_pay_select layout, an ivSelect image and five text views,
 * along with static helpers that return a binding. The inflate overloads end in inflateInternal
 * with R.layout.item_wenda_pay_select, and the bind overloads end in ViewDataBinding.bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets every final field once, so a subclass must locate the views first.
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
 * Data-binding base class for item_wenda_pay_select.
 */
public abstract class ItemWendaPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyYuan;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvQuan;

  /**
   * After ivSelect come five TextViews: tvMoney, tvMoneyYuan, tvMsg, tvNew, tvQuan. The compiler
   * cannot catch two of them being swapped, so a subclass must keep this order.
   */
  protected ItemWendaPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvMoney,
      TextView tvMoneyYuan,
      TextView tvMsg,
      TextView tvNew,
      TextView tvQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvMoney = tvMoney;
    this.tvMoneyYuan = tvMoneyYuan;
    this.tvMsg = tvMsg;
    this.tvNew = tvNew;
    this.tvQuan = tvQuan;
  }

  @NonNull
  public static ItemWendaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it only borrows root's layout
    // params.
    return ViewDataBinding.<ItemWendaPaySelectBinding>inflateInternal(inflater, R.layout.item_wenda_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWendaPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view.
    return ViewDataBinding.<ItemWendaPaySelectBinding>inflateInternal(inflater, R.layout.item_wenda_pay_select, null, false, component);
  }

  @NonNull
  public static ItemWendaPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWendaPaySelectBinding)bind(component, view, R.layout.item_wenda_pay_select);
  }
}
