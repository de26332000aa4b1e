/*
 * Exposes nine views of the item_wenda_item layout, with static helpers that return a binding. The
 * views include a LinearLayout flYuyin and a NiceRatingBar from the com.kaelli.niceratingbar
 * library. Every inflate overload ends in inflateInternal with R.layout.item_wenda_item, and both
 * bind overloads end in ViewDataBinding.bind with the same id. When no component is given, these
 * calls use DataBindingUtil.getDefaultComponent(). The fields are final and filled once by the
 * protected constructor.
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

import com.kaelli.niceratingbar.NiceRatingBar;
import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_wenda_item.
 */
public abstract class ItemWendaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPingjia;

  @NonNull
  public final LinearLayout flYuyin;

  @NonNull
  public final ImageView ivHead;

  /**
   * This field is typed as NiceRatingBar, so this module needs that library on its classpath.
   */
  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuyinTime;

  @NonNull
  public final TextView tvZhui;

  /**
   * Six of the nine parameters are TextViews, so the order btnPingjia, flYuyin, ivHead, ratingBar,
   * tvHuifu, tvName, tvTime, tvYuyinTime, tvZhui is all that tells them apart, and a subclass must
   * follow it exactly.
   */
  protected ItemWendaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPingjia,
      LinearLayout flYuyin,
      ImageView ivHead,
      NiceRatingBar ratingBar,
      TextView tvHuifu,
      TextView tvName,
      TextView tvTime,
      TextView tvYuyinTime,
      TextView tvZhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPingjia = btnPingjia;
    this.flYuyin = flYuyin;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.tvHuifu = tvHuifu;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvYuyinTime = tvYuyinTime;
    this.tvZhui = tvZhui;
  }

  @NonNull
  public static ItemWendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it only borrows root's layout
    // params.
    return ViewDataBinding.<ItemWendaItemBinding>inflateInternal(inflater, R.layout.item_wenda_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built detached.
    return ViewDataBinding.<ItemWendaItemBinding>inflateInternal(inflater, R.layout.item_wenda_item, null, false, component);
  }

  @NonNull
  public static ItemWendaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWendaItemBinding)bind(component, view, R.layout.item_wenda_item);
  }
}
