/*
 * Binds the item_zixun_tuijian layout without exposing any child view, so callers reach its
 * content only through getRoot. The factories inflate that layout or wrap an inflated view, always
 * through ViewDataBinding helpers keyed by R.layout.item_zixun_tuijian, and the library picks the
 * concrete subclass from that id.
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
 * Data-binding base class for item_zixun_tuijian.
 */
public abstract class ItemZixunTuijianBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count pass through; there are no view fields to
   * assign.
   */
  protected ItemZixunTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZixunTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZixunTuijianBinding>inflateInternal(inflater, R.layout.item_zixun_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZixunTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemZixunTuijianBinding>inflateInternal(inflater, R.layout.item_zixun_tuijian, null, false, component);
  }

  @NonNull
  public static ItemZixunTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_zixun_tuijian.
    return (ItemZixunTuijianBinding)bind(component, view, R.layout.item_zixun_tuijian);
  }
}
