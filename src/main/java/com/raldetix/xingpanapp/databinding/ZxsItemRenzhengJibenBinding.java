/*
 * Abstract base for the zxs_item_renzheng_jiben layout that exposes its two ImageViews, ivClose
 * and ivMain. Each inflate overload resolves either DataBindingUtil's default component or an
 * explicit one and calls ViewDataBinding.inflateInternal with the layout id. Each bind overload
 * does the same through ViewDataBinding.bind. Results are cast to this type, and a subclass sets
 * the two fields through the protected constructor.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for zxs_item_renzheng_jiben.
 */
public abstract class ZxsItemRenzhengJibenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  /**
   * ivClose comes first and ivMain second, and a subclass passes its views in this order.
   */
  protected ZxsItemRenzhengJibenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMain = ivMain;
  }

  @NonNull
  public static ZxsItemRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates zxs_item_renzheng_jiben under root and attaches only when
    // attachToRoot is true.
    return ViewDataBinding.<ZxsItemRenzhengJibenBinding>inflateInternal(inflater, R.layout.zxs_item_renzheng_jiben, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ZxsItemRenzhengJibenBinding>inflateInternal(inflater, R.layout.zxs_item_renzheng_jiben, null, false, component);
  }

  @NonNull
  public static ZxsItemRenzhengJibenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemRenzhengJibenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a zxs_item_renzheng_jiben inflation.
    return (ZxsItemRenzhengJibenBinding)bind(component, view, R.layout.zxs_item_renzheng_jiben);
  }
}
