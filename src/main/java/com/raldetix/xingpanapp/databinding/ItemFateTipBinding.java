/*
 * Gives typed access to the views of the item_fate_tip layout: two ImageViews and two TextViews,
 * each held in a final field that the protected constructor sets once. Callers get an instance in
 * one of two ways: they inflate R.layout.item_fate_tip through an inflate overload, or they wrap a
 * view already inflated from it with bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Only those twins call
 * ViewDataBinding, which uses the layout id to construct the concrete binding.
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
 * Data-binding base class for item_fate_tip.
 */
public abstract class ItemFateTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only the concrete binding calls this, after it has located the four views; _localFieldCount
   * goes straight to ViewDataBinding along with the root view.
   */
  protected ItemFateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ItemFateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row takes its layout params from root but is not added
    // to it, which is what list containers expect when they attach rows themselves.
    return ViewDataBinding.<ItemFateTipBinding>inflateInternal(inflater, R.layout.item_fate_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemFateTipBinding>inflateInternal(inflater, R.layout.item_fate_tip, null, false, component);
  }

  @NonNull
  public static ItemFateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view, so the
    // result is cast to this type.
    return (ItemFateTipBinding)bind(component, view, R.layout.item_fate_tip);
  }
}
