/*
 * Declares the binding for item_xingpan_star, exposing a RecyclerView and a TextView that a
 * subclass supplies once through the protected constructor. The static inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to deprecated ones.
 * Those pass R.layout.item_xingpan_star to ViewDataBinding, so the list and label are reached
 * through the returned object's fields. This includes setting an adapter on rvContent.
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
 * Data-binding base class for item_xingpan_star.
 */
public abstract class ItemXingpanStarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow field order, RecyclerView first and TextView second. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemXingpanStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemXingpanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false with a non-null root only applies root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanStarBinding>inflateInternal(inflater, R.layout.item_xingpan_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ItemXingpanStarBinding>inflateInternal(inflater, R.layout.item_xingpan_star, null, false, component);
  }

  @NonNull
  public static ItemXingpanStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_xingpan_star.
    return (ItemXingpanStarBinding)bind(component, view, R.layout.item_xingpan_star);
  }
}
