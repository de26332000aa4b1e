/*
 * Declares the typed view fields of the free_time_msg_provider layout as a data-binding class,
 * together with the static entry points that produce it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.free_time_msg_provider. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FreeTimeMsgProviderBindingImpl fills the fields through
 * the protected constructor.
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

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;

public abstract class FreeTimeMsgProviderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields it must track;
   * FreeTimeMsgProviderBindingImpl passes 0.
   */
  protected FreeTimeMsgProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdown, TextView tvContent, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FreeTimeMsgProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTimeMsgProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; when root is given and attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<FreeTimeMsgProviderBinding>inflateInternal(inflater, R.layout.free_time_msg_provider, root, attachToRoot, component);
  }

  @NonNull
  public static FreeTimeMsgProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTimeMsgProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeTimeMsgProviderBinding>inflateInternal(inflater, R.layout.free_time_msg_provider, null, false, component);
  }

  @NonNull
  public static FreeTimeMsgProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from free_time_msg_provider, since the base bind
   * creates the binding class registered for that layout id.
   */
  @Deprecated
  public static FreeTimeMsgProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeTimeMsgProviderBinding)bind(component, view, R.layout.free_time_msg_provider);
  }
}
