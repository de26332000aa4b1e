/*
 * Abstract data binding for the item_dashang layout that holds five typed view references and
 * offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_dashang, and every bind overload ends in ViewDataBinding.bind. Both use
 * DataBindingUtil's default component unless one is passed. A concrete subclass supplies the views
 * through the protected constructor.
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
 * Data-binding base class for item_dashang.
 */
public abstract class ItemDashangBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so a view of any type with that id fits.
   */
  @NonNull
  public final View itemview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectDashang;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemDashangBindingImpl passes 0.
   */
  protected ItemDashangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemview,
      ImageView ivIcon,
      ImageView ivSelectDashang,
      TextView tvMoney,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemview = itemview;
    this.ivIcon = ivIcon;
    this.ivSelectDashang = ivSelectDashang;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component currently set as the default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashangBinding>inflateInternal(inflater, R.layout.item_dashang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout parameters from a container, and the
    // caller adds it later.
    return ViewDataBinding.<ItemDashangBinding>inflateInternal(inflater, R.layout.item_dashang, null, false, component);
  }

  @NonNull
  public static ItemDashangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning an ItemDashangBinding for
    // R.layout.item_dashang.
    return (ItemDashangBinding)bind(component, view, R.layout.item_dashang);
  }
}
