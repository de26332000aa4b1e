/*
 * Abstract base for the zxs_item_qiangti2 layout that exposes tvQuestion and tvTiType. Each
 * inflate overload resolves either DataBindingUtil's default component or an explicit one, then
 * calls ViewDataBinding.inflateInternal with the layout id. Each bind overload resolves a
 * component the same way and calls ViewDataBinding.bind. Results are cast to this type, and a
 * subclass fills the two fields through the protected constructor.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for zxs_item_qiangti2.
 */
public abstract class ZxsItemQiangti2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTiType;

  /**
   * tvQuestion comes before tvTiType here, and a subclass passes its views in this order.
   */
  protected ZxsItemQiangti2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion,
      TextView tvTiType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.tvTiType = tvTiType;
  }

  @NonNull
  public static ZxsItemQiangti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the deprecated four-argument overload that
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates zxs_item_qiangti2 under root and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<ZxsItemQiangti2Binding>inflateInternal(inflater, R.layout.zxs_item_qiangti2, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemQiangti2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangti2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root's XML layout params are not applied.
    return ViewDataBinding.<ZxsItemQiangti2Binding>inflateInternal(inflater, R.layout.zxs_item_qiangti2, null, false, component);
  }

  @NonNull
  public static ZxsItemQiangti2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangti2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a zxs_item_qiangti2 inflation, matching the layout id
    // passed alongside.
    return (ZxsItemQiangti2Binding)bind(component, view, R.layout.zxs_item_qiangti2);
  }
}
