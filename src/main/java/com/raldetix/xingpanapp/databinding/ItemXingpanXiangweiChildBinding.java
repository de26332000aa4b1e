/*
 * Declares the typed view handles of item_xingpan_xiangwei_child, four TextViews and one
 * ImageView, with static factories for its binding. Inflation goes through inflateInternal with
 * R.layout.item_xingpan_xiangwei_child, and binding an existing view goes through
 * ViewDataBinding.bind with the same layout id. The shorter overloads fill in DataBindingUtil's
 * default component.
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
 * Data-binding base class for item_xingpan_xiangwei_child.
 */
public abstract class ItemXingpanXiangweiChildBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so callers reach it through the TextView API.
   */
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNoSelect;

  /**
   * Parameters arrive in field-name order, not layout order, and subclasses must match this order
   * when passing the views they located.
   */
  protected ItemXingpanXiangweiChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect,
      ImageView ivSelect,
      TextView tvName2,
      TextView tvName3,
      TextView tvNoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivSelect = ivSelect;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNoSelect = tvNoSelect;
  }

  @NonNull
  public static ItemXingpanXiangweiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanXiangweiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanXiangweiChildBinding>inflateInternal(inflater, R.layout.item_xingpan_xiangwei_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanXiangweiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanXiangweiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not applied; callers that need them use an
    // overload taking a parent.
    return ViewDataBinding.<ItemXingpanXiangweiChildBinding>inflateInternal(inflater, R.layout.item_xingpan_xiangwei_child, null, false, component);
  }

  @NonNull
  public static ItemXingpanXiangweiChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanXiangweiChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXingpanXiangweiChildBinding)bind(component, view, R.layout.item_xingpan_xiangwei_child);
  }
}
