/*
 * Exposes three views of the item_ziliao_head layout, two images and a text, as typed fields, and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in a ViewDataBinding helper keyed by R.layout.item_ziliao_head, so the
 * data-binding library picks the concrete subclass that actually finds and stores the views.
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
 * Data-binding base class for item_ziliao_head.
 */
public abstract class ItemZiliaoHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvText;

  /**
   * Callers pass the three views already located in the inflated tree; the base constructor only
   * takes the component, the root and the number of fields it observes.
   */
  protected ItemZiliaoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivMain,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivMain = ivMain;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemZiliaoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which stays null until one is
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZiliaoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZiliaoHeadBinding>inflateInternal(inflater, R.layout.item_ziliao_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZiliaoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZiliaoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without layout
    // params derived from a parent.
    return ViewDataBinding.<ItemZiliaoHeadBinding>inflateInternal(inflater, R.layout.item_ziliao_head, null, false, component);
  }

  @NonNull
  public static ItemZiliaoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZiliaoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_ziliao_head, because the library resolves
    // the binding class from that layout id.
    return (ItemZiliaoHeadBinding)bind(component, view, R.layout.item_ziliao_head);
  }
}
