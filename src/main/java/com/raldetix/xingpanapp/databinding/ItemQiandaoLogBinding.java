/*
 * Declares the abstract binding for item_qiandao_log. It holds an ImageView, two LinearLayouts, a
 * TextView and a plain View as final fields. Static inflate and bind factories create or wrap the
 * layout. The component-free versions pass DataBindingUtil's default component on to the
 * deprecated versions, which call ViewDataBinding with R.layout.item_qiandao_log.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_qiandao_log.
 */
public abstract class ItemQiandaoLogBinding extends ViewDataBinding {
  /**
   * Image view, fixed at construction.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * One of two LinearLayout containers in the layout; the other is llNo.
   */
  @NonNull
  public final LinearLayout llHave;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewZhe;

  /**
   * The order is ivImg, llHave, llNo, tvTime, viewZhe. A subclass that swaps two same-typed
   * arguments, such as llHave and llNo, compiles but binds the wrong views.
   */
  protected ItemQiandaoLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      LinearLayout llHave,
      LinearLayout llNo,
      TextView tvTime,
      View viewZhe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llHave = llHave;
    this.llNo = llNo;
    this.tvTime = tvTime;
    this.viewZhe = viewZhe;
  }

  /**
   * Keeps the caller's parent and attach choice, and fills in the default component.
   */
  @NonNull
  public static ItemQiandaoLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_qiandao_log; a null component is passed through as given.
   */
  @NonNull
  @Deprecated
  public static ItemQiandaoLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoLogBinding>inflateInternal(inflater, R.layout.item_qiandao_log, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the view.
   */
  @NonNull
  public static ItemQiandaoLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoLogBinding>inflateInternal(inflater, R.layout.item_qiandao_log, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  @NonNull
  public static ItemQiandaoLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQiandaoLogBinding)bind(component, view, R.layout.item_qiandao_log);
  }
}
