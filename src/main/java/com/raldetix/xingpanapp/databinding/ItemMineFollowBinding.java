/*
 * Wraps the item_mine_follow layout in a typed object that holds three views: the TextViews
 * btnFollow and tvName and the ImageView ivHead. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_mine_follow. The bind overloads reach
 * ViewDataBinding.bind with that id. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() in its place.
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
 * Data-binding base class for item_mine_follow.
 */
public abstract class ItemMineFollowBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView methods are available on it here, whatever role it has
   * in the layout.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the views in field order. The subclass picks each one from a slot that follows the
   * layout's id order instead.
   */
  protected ItemMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow,
      ImageView ivHead,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree to root only when root is non-null. With false, root still lends
    // its layout parameters.
    return ViewDataBinding.<ItemMineFollowBinding>inflateInternal(inflater, R.layout.item_mine_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemMineFollowBinding>inflateInternal(inflater, R.layout.item_mine_follow, null, false, component);
  }

  @NonNull
  public static ItemMineFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_mine_follow tree, because this layout id decides
    // which binding the library returns.
    return (ItemMineFollowBinding)bind(component, view, R.layout.item_mine_follow);
  }
}
