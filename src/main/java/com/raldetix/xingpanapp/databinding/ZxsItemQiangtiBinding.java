/*
 * Abstract base for the zxs_item_qiangti layout that declares no view fields, so only the root,
 * through the inherited accessors, is reachable. Each inflate overload resolves either
 * DataBindingUtil's default component or an explicit one and calls ViewDataBinding.inflateInternal
 * with the layout id. Each bind overload does the same with ViewDataBinding.bind, casting the
 * result to this type.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for zxs_item_qiangti.
 */
public abstract class ZxsItemQiangtiBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since this layout exposes no child views.
   */
  protected ZxsItemQiangtiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZxsItemQiangtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates zxs_item_qiangti and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ZxsItemQiangtiBinding>inflateInternal(inflater, R.layout.zxs_item_qiangti, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemQiangtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<ZxsItemQiangtiBinding>inflateInternal(inflater, R.layout.zxs_item_qiangti, null, false, component);
  }

  @NonNull
  public static ZxsItemQiangtiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemQiangtiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a zxs_item_qiangti inflation.
    return (ZxsItemQiangtiBinding)bind(component, view, R.layout.zxs_item_qiangti);
  }
}
