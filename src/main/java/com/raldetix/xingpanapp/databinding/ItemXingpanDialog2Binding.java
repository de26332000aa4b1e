/*
 * Declares the binding for item_xingpan_dialog2, whose only exposed view is the tvContent
 * TextView. The static inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to deprecated overloads. Those hand R.layout.item_xingpan_dialog2
 * to ViewDataBinding, and a subclass supplies tvContent once through the protected constructor.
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
 * Data-binding base class for item_xingpan_dialog2.
 */
public abstract class ItemXingpanDialog2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because nothing is observed.
   */
  protected ItemXingpanDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemXingpanDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true puts the view under root; false with a non-null root only applies root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanDialog2Binding>inflateInternal(inflater, R.layout.item_xingpan_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no container layout params.
    return ViewDataBinding.<ItemXingpanDialog2Binding>inflateInternal(inflater, R.layout.item_xingpan_dialog2, null, false, component);
  }

  @NonNull
  public static ItemXingpanDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_xingpan_dialog2.
    return (ItemXingpanDialog2Binding)bind(component, view, R.layout.item_xingpan_dialog2);
  }
}
