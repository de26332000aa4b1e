/*
 * Declares the typed view handles of the item_xingpan_star_child layout, an ImageView and a
 * TextView, plus static factories that produce a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.item_xingpan_star_child, and both bind overloads attach to an
 * already inflated view of that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Data-binding base class for item_xingpan_star_child.
 */
public abstract class ItemXingpanStarChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName2;

  /**
   * Subclasses pass the views they located in the inflated tree; the fields are final, so a
   * binding keeps the same view instances for its whole life.
   */
  protected ItemXingpanStarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName2 = tvName2;
  }

  @NonNull
  public static ItemXingpanStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanStarChildBinding>inflateInternal(inflater, R.layout.item_xingpan_star_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanStarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's own layout_ attributes are not turned into layout parameters;
    // the overload that takes a parent keeps them.
    return ViewDataBinding.<ItemXingpanStarChildBinding>inflateInternal(inflater, R.layout.item_xingpan_star_child, null, false, component);
  }

  @NonNull
  public static ItemXingpanStarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanStarChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXingpanStarChildBinding)bind(component, view, R.layout.item_xingpan_star_child);
  }
}
