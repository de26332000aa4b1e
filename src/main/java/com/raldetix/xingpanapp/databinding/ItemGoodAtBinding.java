/*
 * Exposes the single ImageView of the item_good_at layout as the final field ivGood, which the
 * protected constructor sets once. Instances come from the inflate overloads, which inflate
 * R.layout.item_good_at, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, and only those counterparts call into ViewDataBinding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_good_at.
 */
public abstract class ItemGoodAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGood;

  /**
   * Only the concrete binding calls this, after mapBindings has found ivGood in the inflated tree.
   */
  protected ItemGoodAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
  }

  @NonNull
  public static ItemGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root at once; false only borrows root's layout
    // params.
    return ViewDataBinding.<ItemGoodAtBinding>inflateInternal(inflater, R.layout.item_good_at, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is created detached and has no container layout params.
    return ViewDataBinding.<ItemGoodAtBinding>inflateInternal(inflater, R.layout.item_good_at, null, false, component);
  }

  @NonNull
  public static ItemGoodAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodAtBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, and this cast depends on that id
    // matching item_good_at.
    return (ItemGoodAtBinding)bind(component, view, R.layout.item_good_at);
  }
}
