/*
 * Declares the binding for item_xingpan_aygongwei, which exposes three TextViews named tvName,
 * tvName2 and tvName3. A subclass supplies all three through the protected constructor, and they
 * stay fixed. The static inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.item_xingpan_aygongwei to ViewDataBinding, so the returned object always targets this
 * layout.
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
 * Data-binding base class for item_xingpan_aygongwei.
 */
public abstract class ItemXingpanAygongweiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Parameters follow field declaration order, so a subclass must pass tvName, tvName2 and tvName3
   * in that sequence. _localFieldCount is 0 from the implementation.
   */
  protected ItemXingpanAygongweiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvName2,
      TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @NonNull
  public static ItemXingpanAygongweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, a non-null root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanAygongweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanAygongweiBinding>inflateInternal(inflater, R.layout.item_xingpan_aygongwei, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanAygongweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanAygongweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, leaving the row without container layout
    // params.
    return ViewDataBinding.<ItemXingpanAygongweiBinding>inflateInternal(inflater, R.layout.item_xingpan_aygongwei, null, false, component);
  }

  @NonNull
  public static ItemXingpanAygongweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanAygongweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_xingpan_aygongwei.
    return (ItemXingpanAygongweiBinding)bind(component, view, R.layout.item_xingpan_aygongwei);
  }
}
