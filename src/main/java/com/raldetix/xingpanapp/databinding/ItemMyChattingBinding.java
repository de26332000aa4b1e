/*
 * Gives typed, non-null access to seven views of item_my_chatting: six TextViews and one
 * ImageView. Callers obtain an instance through inflate, which creates the layout, or through
 * bind, which attaches to a view already inflated from it. Both routes end in ViewDataBinding, and
 * the overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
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
 * Data-binding base class for item_my_chatting.
 */
public abstract class ItemMyChattingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTonghua1;

  @NonNull
  public final TextView tvTonghua2;

  /**
   * The concrete subclass passes views in this parameter order, which is alphabetical by field
   * name, not the order the views hold in the subclass's binding array.
   */
  protected ItemMyChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow,
      ImageView ivHead,
      TextView tvJubao,
      TextView tvName,
      TextView tvTime,
      TextView tvTonghua1,
      TextView tvTonghua2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivHead = ivHead;
    this.tvJubao = tvJubao;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTonghua1 = tvTonghua1;
    this.tvTonghua2 = tvTonghua2;
  }

  @NonNull
  public static ItemMyChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout parameters and the returned view
    // stays detached.
    return ViewDataBinding.<ItemMyChattingBinding>inflateInternal(inflater, R.layout.item_my_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemMyChattingBinding>inflateInternal(inflater, R.layout.item_my_chatting, null, false, component);
  }

  @NonNull
  public static ItemMyChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_my_chatting, so view is expected to come from that
    // layout.
    return (ItemMyChattingBinding)bind(component, view, R.layout.item_my_chatting);
  }
}
