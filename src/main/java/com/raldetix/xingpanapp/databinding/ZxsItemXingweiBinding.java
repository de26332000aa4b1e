/*
 * Holds the four text views of the zxs_item_xingwei layout. It builds that holder either by
 * inflating the layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin hands R.layout.zxs_item_xingwei to ViewDataBinding's
 * inflateInternal or bind, which returns the instance for that layout.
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
 * Data-binding base class for zxs_item_xingwei.
 */
public abstract class ZxsItemXingweiBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so a binding keeps the same
   * views for its whole life.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  protected ZxsItemXingweiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static ZxsItemXingweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemXingweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZxsItemXingweiBinding>inflateInternal(inflater, R.layout.zxs_item_xingwei, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemXingweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemXingweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated detached (root null, attachToRoot false), so no
    // parent layout params are applied to it.
    return ViewDataBinding.<ZxsItemXingweiBinding>inflateInternal(inflater, R.layout.zxs_item_xingwei, null, false, component);
  }

  @NonNull
  public static ZxsItemXingweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemXingweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from zxs_item_xingwei, because the runtime
    // picks the binding by that layout id.
    return (ZxsItemXingweiBinding)bind(component, view, R.layout.zxs_item_xingwei);
  }
}
