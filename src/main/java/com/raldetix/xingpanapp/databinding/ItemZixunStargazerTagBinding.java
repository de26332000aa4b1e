/*
 * Binding for item_zixun_stargazer_tag, a layout exposing a single TextView, tvTuijianTag. The
 * inflate and bind helpers fill in the default component where none is given, then reach
 * ViewDataBinding with this layout's resource id.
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

public abstract class ItemZixunStargazerTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTuijianTag;

  /**
   * Only one view is passed in, and it is stored as tvTuijianTag.
   */
  protected ItemZixunStargazerTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTuijianTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTuijianTag = tvTuijianTag;
  }

  /**
   * attachToRoot decides whether the inflated text view is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ItemZixunStargazerTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazerTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZixunStargazerTagBinding>inflateInternal(inflater, R.layout.item_zixun_stargazer_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZixunStargazerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZixunStargazerTagBinding>inflateInternal(inflater, R.layout.item_zixun_stargazer_tag, null, false, component);
  }

  public static ItemZixunStargazerTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZixunStargazerTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind to this type.
    return (ItemZixunStargazerTagBinding)bind(component, view, R.layout.item_zixun_stargazer_tag);
  }
}
