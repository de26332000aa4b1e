/*
 * Declares the typed view handles of item_zhanxingshi_lianmai, a head ImageView and four
 * TextViews, plus static factories for its binding. Every inflate path reaches inflateInternal
 * with R.layout.item_zhanxingshi_lianmai, and the bind paths attach to a view already inflated
 * from that layout. Overloads that lack a component use DataBindingUtil's default component.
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
 * Data-binding base class for item_zhanxingshi_lianmai.
 */
public abstract class ItemZhanxingshiLianmaiBinding extends ViewDataBinding {
  /**
   * Like the other fields, marked non-null for a binding built from this layout and fixed for the
   * binding's life.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvLianmaiNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, which differs from the order the views appear in
   * the layout; the subclass reorders its slots to match.
   */
  protected ItemZhanxingshiLianmaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvLianmaiNum,
      TextView tvMsg,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvLianmaiNum = tvLianmaiNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemZhanxingshiLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false still uses the parent for layout parameters, and the caller adds the root
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhanxingshiLianmaiBinding>inflateInternal(inflater, R.layout.item_zhanxingshi_lianmai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhanxingshiLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhanxingshiLianmaiBinding>inflateInternal(inflater, R.layout.item_zhanxingshi_lianmai, null, false, component);
  }

  @NonNull
  public static ItemZhanxingshiLianmaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhanxingshiLianmaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_zhanxingshi_lianmai.
    return (ItemZhanxingshiLianmaiBinding)bind(component, view, R.layout.item_zhanxingshi_lianmai);
  }
}
