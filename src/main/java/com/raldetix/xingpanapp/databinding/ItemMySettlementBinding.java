/*
 * Gives non-null, typed access to nine TextViews of item_my_settlement and provides static
 * factories to inflate the layout or bind to a view already inflated from it. All factories reach
 * ViewDataBinding, which builds the concrete binding. Overloads without a component substitute
 * DataBindingUtil's default one and forward to the deprecated forms that take it.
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
 * Data-binding base class for item_my_settlement.
 */
public abstract class ItemMySettlementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCutMoney;

  @NonNull
  public final TextView tvCutReason;

  @NonNull
  public final TextView tvFuwufei;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvShishou;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * All nine parameters are TextViews in alphabetical field order, from tvCutMoney to tvTime. A
   * subclass that shifts one position therefore still compiles and casts, but fills the wrong
   * field.
   */
  protected ItemMySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCutMoney,
      TextView tvCutReason,
      TextView tvFuwufei,
      TextView tvInfo,
      TextView tvRemake,
      TextView tvShishou,
      TextView tvShouyi,
      TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCutMoney = tvCutMoney;
    this.tvCutReason = tvCutReason;
    this.tvFuwufei = tvFuwufei;
    this.tvInfo = tvInfo;
    this.tvRemake = tvRemake;
    this.tvShishou = tvShishou;
    this.tvShouyi = tvShouyi;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when it is non-null; the view joins it only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemMySettlementBinding>inflateInternal(inflater, R.layout.item_my_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<ItemMySettlementBinding>inflateInternal(inflater, R.layout.item_my_settlement, null, false, component);
  }

  @NonNull
  public static ItemMySettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on R.layout.item_my_settlement, so view is expected to be that layout's root.
    return (ItemMySettlementBinding)bind(component, view, R.layout.item_my_settlement);
  }
}
