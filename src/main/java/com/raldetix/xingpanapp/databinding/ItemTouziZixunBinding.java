/*
 * Exposes the three views of the item_touzi_zixun layout and the static ways to obtain a binding
 * for it. Every inflate overload ends in inflateInternal with R.layout.item_touzi_zixun, and both
 * bind overloads end in ViewDataBinding.bind with that id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are final and set once in the
 * protected constructor, so a subclass must find the views before calling it.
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
 * Data-binding base class for item_touzi_zixun.
 */
public abstract class ItemTouziZixunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvXingzuo;

  /**
   * The views come in ivIcon, tvMsg, tvXingzuo order, and a subclass must match that order
   * whatever slots the views sit in.
   */
  protected ItemTouziZixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvMsg,
      TextView tvXingzuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvXingzuo = tvXingzuo;
  }

  @NonNull
  public static ItemTouziZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouziZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTouziZixunBinding>inflateInternal(inflater, R.layout.item_touzi_zixun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouziZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouziZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view detached, and the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemTouziZixunBinding>inflateInternal(inflater, R.layout.item_touzi_zixun, null, false, component);
  }

  @NonNull
  public static ItemTouziZixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouziZixunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTouziZixunBinding)bind(component, view, R.layout.item_touzi_zixun);
  }
}
