/*
 * Declares the binding for item_xingpan, exposing four TextViews: two button-named ones, a message
 * and a title. A subclass sets all four once through the protected constructor. Static inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and defer to
 * deprecated overloads. Those send R.layout.item_xingpan to ViewDataBinding to build the views or
 * to find the binding for an existing root.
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
 * Data-binding base class for item_xingpan.
 */
public abstract class ItemXingpanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJiedu;

  @NonNull
  public final TextView btnJiexi;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is alphabetical by field name, which differs from the slot order the
   * subclass uses. Callers must match this signature, not the slot numbers.
   */
  protected ItemXingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJiedu,
      TextView btnJiexi,
      TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJiedu = btnJiedu;
    this.btnJiexi = btnJiexi;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated row to root; false with a non-null root only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanBinding>inflateInternal(inflater, R.layout.item_xingpan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemXingpanBinding>inflateInternal(inflater, R.layout.item_xingpan, null, false, component);
  }

  @NonNull
  public static ItemXingpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, so view is expected to be the root of
    // item_xingpan.
    return (ItemXingpanBinding)bind(component, view, R.layout.item_xingpan);
  }
}
