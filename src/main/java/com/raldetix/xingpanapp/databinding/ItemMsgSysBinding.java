/*
 * Wraps the item_msg_sys layout in a typed object that holds three TextViews and viewYidu, which
 * is a plain View. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_msg_sys. The bind overloads reach ViewDataBinding.bind with that id. Any overload
 * without a component argument passes DataBindingUtil.getDefaultComponent().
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

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_msg_sys.
 */
public abstract class ItemMsgSysBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get only View methods, such as visibility or background, unless
   * they cast.
   */
  @NonNull
  public final View viewYidu;

  /**
   * Views are taken in the field order tvContent, tvTime, tvTitle, viewYidu, and the subclass
   * reorders its slots to match.
   */
  protected ItemMsgSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime,
      TextView tvTitle,
      View viewYidu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewYidu = viewYidu;
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree to root only when root is non-null. With false, root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemMsgSysBinding>inflateInternal(inflater, R.layout.item_msg_sys, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemMsgSysBinding>inflateInternal(inflater, R.layout.item_msg_sys, null, false, component);
  }

  @NonNull
  public static ItemMsgSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding the library returns, so view should
    // be the root of an item_msg_sys tree.
    return (ItemMsgSysBinding)bind(component, view, R.layout.item_msg_sys);
  }
}
