/*
 * Wraps the item_my_answer layout in a typed object with nine views: the ImageView ivIcon, the
 * LinearLayout field ll and seven TextViews. Inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_my_answer. Bind overloads reach
 * ViewDataBinding.bind with that id. DataBindingUtil.getDefaultComponent() fills in any component
 * the caller leaves out. Each field is final and set only by the constructor.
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

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_my_answer.
 */
public abstract class ItemMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonthTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Parameters are in alphabetical field order. Seven of them share the TextView type, so swapping
   * two arguments would compile and silently mislabel the views.
   */
  protected ItemMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      LinearLayout ll,
      TextView tvInfo,
      TextView tvMoney,
      TextView tvMonthTime,
      TextView tvQuestion,
      TextView tvTime,
      TextView tvType,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvMonthTime = tvMonthTime;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when root is non-null. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMyAnswerBinding>inflateInternal(inflater, R.layout.item_my_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<ItemMyAnswerBinding>inflateInternal(inflater, R.layout.item_my_answer, null, false, component);
  }

  @NonNull
  public static ItemMyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_my_answer tree, because this layout id decides which
    // binding the library returns for the cast.
    return (ItemMyAnswerBinding)bind(component, view, R.layout.item_my_answer);
  }
}
