/*
 * Holds the RecyclerView and the TextView tvTitle of item_my_income. Its static factories inflate
 * that layout or bind to an already inflated view, each returning the concrete binding through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one and forward
 * to the deprecated overloads that accept it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_my_income.
 */
public abstract class ItemMyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, so recyclerView precedes tvTitle whatever their
   * places in the layout.
   */
  protected ItemMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root serves only for layout
    // parameters when it is non-null.
    return ViewDataBinding.<ItemMyIncomeBinding>inflateInternal(inflater, R.layout.item_my_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyIncomeBinding>inflateInternal(inflater, R.layout.item_my_income, null, false, component);
  }

  @NonNull
  public static ItemMyIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on R.layout.item_my_income, so view should be that layout's root.
    return (ItemMyIncomeBinding)bind(component, view, R.layout.item_my_income);
  }
}
