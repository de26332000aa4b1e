/*
 * Declares the abstract data-binding base for the item_wallet_chongzhi layout, with public final
 * fields for its views set once by the constructor that the generated implementation calls. The
 * static inflate and bind methods hand the layout ID to ViewDataBinding, which creates the
 * concrete subclass. The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Abstract because view mapping and rebinding live in the implementation class; callers only see
 * these typed fields.
 */
public abstract class ItemWalletChongzhiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectChongzhi;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvShoujia;

  @NonNull
  public final TextView tvTypeTehyi;

  @NonNull
  public final TextView tvXingnum;

  @NonNull
  public final LinearLayout tvXingzanNum;

  @NonNull
  public final TextView tvYouhui;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the binding tracks;
   * the implementation passes zero.
   */
  protected ItemWalletChongzhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectChongzhi, ConstraintLayout rlMain, Space space, TextView tvShoujia,
      TextView tvTypeTehyi, TextView tvXingnum, LinearLayout tvXingzanNum, TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectChongzhi = ivSelectChongzhi;
    this.rlMain = rlMain;
    this.space = space;
    this.tvShoujia = tvShoujia;
    this.tvTypeTehyi = tvTypeTehyi;
    this.tvXingnum = tvXingnum;
    this.tvXingzanNum = tvXingzanNum;
    this.tvYouhui = tvYouhui;
  }

  @NonNull
  public static ItemWalletChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_wallet_chongzhi and binds it, returning the concrete
    // binding for that layout.
    return ViewDataBinding.<ItemWalletChongzhiBinding>inflateInternal(inflater, R.layout.item_wallet_chongzhi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and without attaching.
    return ViewDataBinding.<ItemWalletChongzhiBinding>inflateInternal(inflater, R.layout.item_wallet_chongzhi, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemWalletChongzhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletChongzhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down to this type.
    return (ItemWalletChongzhiBinding)bind(component, view, R.layout.item_wallet_chongzhi);
  }
}
