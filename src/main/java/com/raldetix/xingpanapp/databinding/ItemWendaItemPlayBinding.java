/*
 * Exposes the llYuyin LinearLayout and tvYuyinTime text view of the item_wenda_item_play layout,
 * with static helpers that return a binding for it. The non-deprecated inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.item_wenda_item_play. A subclass supplies
 * both views through the protected constructor, and after that they cannot change.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_wenda_item_play.
 */
public abstract class ItemWendaItemPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYuyin;

  @NonNull
  public final TextView tvYuyinTime;

  /**
   * llYuyin comes before tvYuyinTime, and because the two types differ, swapping them would not
   * compile.
   */
  protected ItemWendaItemPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llYuyin,
      TextView tvYuyinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYuyin = llYuyin;
    this.tvYuyinTime = tvYuyinTime;
  }

  @NonNull
  public static ItemWendaItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params, and a null root gives none.
    return ViewDataBinding.<ItemWendaItemPlayBinding>inflateInternal(inflater, R.layout.item_wenda_item_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWendaItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<ItemWendaItemPlayBinding>inflateInternal(inflater, R.layout.item_wenda_item_play, null, false, component);
  }

  @NonNull
  public static ItemWendaItemPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaItemPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWendaItemPlayBinding)bind(component, view, R.layout.item_wenda_item_play);
  }
}
