/*
 * Gives typed access to the single text view of the item_zixun_tuijian_tag layout and provides
 * factories that inflate that layout or wrap an inflated view. Each factory goes through a
 * ViewDataBinding helper with R.layout.item_zixun_tuijian_tag, so the data-binding library selects
 * the concrete subclass that finds the view.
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
 * Data-binding base class for item_zixun_tuijian_tag.
 */
public abstract class ItemZixunTuijianTagBinding extends ViewDataBinding {
  /**
   * Filled from the view carrying the tv_tuijian_tag id.
   */
  @NonNull
  public final TextView tvTuijianTag;

  /**
   * The text view arrives already located; the base constructor takes only the component, root and
   * observed-field count.
   */
  protected ItemZixunTuijianTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTuijianTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTuijianTag = tvTuijianTag;
  }

  @NonNull
  public static ItemZixunTuijianTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZixunTuijianTagBinding>inflateInternal(inflater, R.layout.item_zixun_tuijian_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZixunTuijianTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached, without parent layout
    // params.
    return ViewDataBinding.<ItemZixunTuijianTagBinding>inflateInternal(inflater, R.layout.item_zixun_tuijian_tag, null, false, component);
  }

  @NonNull
  public static ItemZixunTuijianTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijianTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_zixun_tuijian_tag.
    return (ItemZixunTuijianTagBinding)bind(component, view, R.layout.item_zixun_tuijian_tag);
  }
}
