/*
 * Gives typed access to the image and text of the item_zixun_title layout, with factories that
 * inflate the layout or wrap an inflated view. Each factory resolves through a ViewDataBinding
 * helper with R.layout.item_zixun_title, which lets the data-binding library choose the concrete
 * subclass that finds and stores the two views.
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
 * Data-binding base class for item_zixun_title.
 */
public abstract class ItemZixunTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Receives iv and tv already located in the tree; the subclass decides which array slots they
   * come from.
   */
  protected ItemZixunTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless one was registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZixunTitleBinding>inflateInternal(inflater, R.layout.item_zixun_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemZixunTitleBinding>inflateInternal(inflater, R.layout.item_zixun_title, null, false, component);
  }

  @NonNull
  public static ItemZixunTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_zixun_title.
    return (ItemZixunTitleBinding)bind(component, view, R.layout.item_zixun_title);
  }
}
