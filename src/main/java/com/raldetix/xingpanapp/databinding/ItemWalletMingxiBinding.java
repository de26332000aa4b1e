/*
 * Abstract data-binding base for item_wallet_mingxi that exposes an ImageView, three TextViews and
 * a ConstraintLayout as final fields. Inflation and binding are passed to ViewDataBinding with
 * this layout's ID, which produces the concrete generated subclass. The non-deprecated overloads
 * fill in the default component from DataBindingUtil.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Subclasses supply the mapped views through the protected constructor; the class declares no
 * variables.
 */
public abstract class ItemWalletMingxiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, and then stores
   * each view once.
   */
  protected ItemWalletMingxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutMain, TextView tvName, TextView tvNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemWalletMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ItemWalletMingxiBinding>inflateInternal(inflater, R.layout.item_wallet_mingxi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletMingxiBinding>inflateInternal(inflater, R.layout.item_wallet_mingxi, null, false, component);
  }

  /**
   * For a view already inflated from item_wallet_mingxi, using the default component.
   */
  public static ItemWalletMingxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletMingxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemWalletMingxiBinding)bind(component, view, R.layout.item_wallet_mingxi);
  }
}
