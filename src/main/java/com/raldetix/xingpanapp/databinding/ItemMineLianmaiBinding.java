/*
 * Wraps the item_mine_lianmai layout in a typed object with one ImageView, ivHead, and six
 * TextViews. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_mine_lianmai. All bind overloads end in ViewDataBinding.bind with that id, so the
 * library supplies the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once, which ties each
 * binding to a single view tree.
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
 * Data-binding base class for item_mine_lianmai.
 */
public abstract class ItemMineLianmaiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvHuiping;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXingzuan;

  /**
   * Parameters arrive in the same alphabetical order as the fields, from ivHead to tvXingzuan. Six
   * of them share the TextView type, so passing them in slot order instead would compile and
   * silently assign views to the wrong fields.
   */
  protected ItemMineLianmaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView tvHuiping,
      TextView tvOrder,
      TextView tvShichang,
      TextView tvTime,
      TextView tvTitle,
      TextView tvXingzuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvHuiping = tvHuiping;
    this.tvOrder = tvOrder;
    this.tvShichang = tvShichang;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXingzuan = tvXingzuan;
  }

  @NonNull
  public static ItemMineLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root only when root is non-null. With false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemMineLianmaiBinding>inflateInternal(inflater, R.layout.item_mine_lianmai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLianmaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLianmaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<ItemMineLianmaiBinding>inflateInternal(inflater, R.layout.item_mine_lianmai, null, false, component);
  }

  @NonNull
  public static ItemMineLianmaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLianmaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an item_mine_lianmai tree, because this layout id
    // decides which binding the library builds for it.
    return (ItemMineLianmaiBinding)bind(component, view, R.layout.item_mine_lianmai);
  }
}
