/*
 * Declares the data-binding type for the item_all_asking layout: five public view fields (an image
 * view and four text views) plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_all_asking, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The library then picks and builds the concrete class
 * registered for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass sets the fields once through the
 * protected constructor.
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

public abstract class ItemAllAskingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up, in alphabetical field order, and each must land in the field of the same
   * name.
   */
  protected ItemAllAskingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvQuestion, TextView tvSolve, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvQuestion = tvQuestion;
    this.tvSolve = tvSolve;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAllAskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllAskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllAskingBinding>inflateInternal(inflater, R.layout.item_all_asking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllAskingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllAskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root comes back detached, and its own layout
    // attributes have no parent to produce LayoutParams from.
    return ViewDataBinding.<ItemAllAskingBinding>inflateInternal(inflater, R.layout.item_all_asking, null, false, component);
  }

  @NonNull
  public static ItemAllAskingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllAskingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library's lookup for R.layout.item_all_asking yields a subclass
    // of this type.
    return (ItemAllAskingBinding)bind(component, view, R.layout.item_all_asking);
  }
}
