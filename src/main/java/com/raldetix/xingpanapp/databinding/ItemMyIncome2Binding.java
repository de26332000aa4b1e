/*
 * Exposes six views of item_my_income2, one ImageView and five TextViews, as non-null final
 * fields. Instances come from the static inflate factories, which create the layout, or from bind,
 * which wraps a view already inflated from it. The overloads lacking a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which reach ViewDataBinding.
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
 * Data-binding base class for item_my_income2.
 */
public abstract class ItemMyIncome2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * A subclass must supply the views in this alphabetical order. Since five of them are TextViews,
   * a misplaced argument would compile and cast, yet show text in the wrong field.
   */
  protected ItemMyIncome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvJiesuan,
      TextView tvMoney,
      TextView tvQuestion,
      TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvJiesuan = tvJiesuan;
    this.tvMoney = tvMoney;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMyIncome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it supplies layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMyIncome2Binding>inflateInternal(inflater, R.layout.item_my_income2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyIncome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemMyIncome2Binding>inflateInternal(inflater, R.layout.item_my_income2, null, false, component);
  }

  @NonNull
  public static ItemMyIncome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyIncome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyIncome2Binding)bind(component, view, R.layout.item_my_income2);
  }
}
