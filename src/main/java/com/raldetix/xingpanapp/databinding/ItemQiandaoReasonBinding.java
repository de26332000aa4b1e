/*
 * Declares the abstract binding for item_qiandao_reason. It keeps that layout's single TextView
 * and offers static inflate and bind factories. Calls without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads. Those overloads pass
 * R.layout.item_qiandao_reason to ViewDataBinding.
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
 * Data-binding base class for item_qiandao_reason.
 */
public abstract class ItemQiandaoReasonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers write its text directly.
   */
  @NonNull
  public final TextView tvText;

  /**
   * A subclass passes the located text view and its observed-field count.
   */
  protected ItemQiandaoReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemQiandaoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoReasonBinding>inflateInternal(inflater, R.layout.item_qiandao_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned view.
   */
  @NonNull
  public static ItemQiandaoReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoReasonBinding>inflateInternal(inflater, R.layout.item_qiandao_reason, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_qiandao_reason.
   */
  @NonNull
  public static ItemQiandaoReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view's layout is item_qiandao_reason.
   */
  @NonNull
  @Deprecated
  public static ItemQiandaoReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQiandaoReasonBinding)bind(component, view, R.layout.item_qiandao_reason);
  }
}
