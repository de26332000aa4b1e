/*
 * Declares the abstract binding for the item_pingjia_tag layout. It holds that layout's one
 * TextView and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Each factory without a component argument forwards to its deprecated twin
 * using DataBindingUtil's default component. The twins call into ViewDataBinding with
 * R.layout.item_pingjia_tag.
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
 * Data-binding base class for item_pingjia_tag.
 */
public abstract class ItemPingjiaTagBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards; callers write its text directly.
   */
  @NonNull
  public final TextView btTag;

  /**
   * A subclass passes in the located view. The field count tells ViewDataBinding how many observed
   * fields it must track.
   */
  protected ItemPingjiaTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTag = btTag;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPingjiaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to the library unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemPingjiaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPingjiaTagBinding>inflateInternal(inflater, R.layout.item_pingjia_tag, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemPingjiaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPingjiaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPingjiaTagBinding>inflateInternal(inflater, R.layout.item_pingjia_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_pingjia_tag instead of creating new views.
   */
  @NonNull
  public static ItemPingjiaTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPingjiaTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPingjiaTagBinding)bind(component, view, R.layout.item_pingjia_tag);
  }
}
