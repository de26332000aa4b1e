/*
 * Holds the views of the item_jiugong layout: two plain Views, item1 and item2, plus two
 * ImageViews and two TextViews, each a final field filled once by the protected constructor.
 * Callers obtain an instance in one of two ways: they inflate R.layout.item_jiugong through an
 * inflate overload, or they wrap an already inflated view with bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Only those twins
 * call ViewDataBinding, which constructs the concrete binding from the layout id.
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
 * Data-binding base class for item_jiugong.
 */
public abstract class ItemJiugongBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods here and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Receives all six views already located by the concrete binding; the base call records the root
   * and the observed-field count.
   */
  protected ItemJiugongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View item1,
      View item2,
      ImageView ivIcon,
      ImageView ivIcon2,
      TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ItemJiugongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params but the row is not added to it.
    return ViewDataBinding.<ItemJiugongBinding>inflateInternal(inflater, R.layout.item_jiugong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiugongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is detached and has no layout params from a container.
    return ViewDataBinding.<ItemJiugongBinding>inflateInternal(inflater, R.layout.item_jiugong, null, false, component);
  }

  @NonNull
  public static ItemJiugongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in ViewDataBinding, which is what makes this cast
    // valid.
    return (ItemJiugongBinding)bind(component, view, R.layout.item_jiugong);
  }
}
