/*
 * Declares the data-binding type for the item_cesuan layout, exposing its five text views as final
 * public fields set by a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_cesuan, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The library then chooses and builds the implementation
 * registered for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class ItemCesuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned from views the subclass has already found. The parameter order is
   * alphabetical by field name, not layout order, so a subclass that swaps two arguments puts a
   * view in the wrong field.
   */
  protected ItemCesuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvNames, TextView tvStates, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvNames = tvNames;
    this.tvStates = tvStates;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCesuanBinding>inflateInternal(inflater, R.layout.item_cesuan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCesuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCesuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached, and its layout attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ItemCesuanBinding>inflateInternal(inflater, R.layout.item_cesuan, null, false, component);
  }

  @NonNull
  public static ItemCesuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCesuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the library's lookup for R.layout.item_cesuan yields a subclass of this
    // type.
    return (ItemCesuanBinding)bind(component, view, R.layout.item_cesuan);
  }
}
