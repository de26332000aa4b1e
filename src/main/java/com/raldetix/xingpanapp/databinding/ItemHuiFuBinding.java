/*
 * Holds the views of the item_hui_fu layout, an ImageView field and the TextView tvTitle, which
 * the protected constructor assigns once. Code gets an instance in one of two ways: it inflates
 * R.layout.item_hui_fu through an inflate overload, or it wraps an existing view with bind. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload with the same other arguments. That deprecated overload is the only one that calls
 * ViewDataBinding.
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
 * Data-binding base class for item_hui_fu.
 */
public abstract class ItemHuiFuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that are already located; the base call registers the root and the
   * observed-field count with ViewDataBinding.
   */
  protected ItemHuiFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHuiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller stays responsible
    // for adding the row.
    return ViewDataBinding.<ItemHuiFuBinding>inflateInternal(inflater, R.layout.item_hui_fu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHuiFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ItemHuiFuBinding>inflateInternal(inflater, R.layout.item_hui_fu, null, false, component);
  }

  @NonNull
  public static ItemHuiFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHuiFuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding construct the matching binding, which is then cast to
    // this type.
    return (ItemHuiFuBinding)bind(component, view, R.layout.item_hui_fu);
  }
}
