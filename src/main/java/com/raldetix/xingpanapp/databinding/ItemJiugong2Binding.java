/*
 * Gives typed access to the views of the item_jiugong2 layout: the ImageView ivIcon and the
 * TextViews tvText and tvTitle, each a final field set once by the protected constructor. An
 * instance comes either from inflating R.layout.item_jiugong2 through an inflate overload or from
 * wrapping an already inflated view with bind. Each overload without a component parameter passes
 * DataBindingUtil.getDefaultComponent() to its deprecated partner. Only those partners call
 * ViewDataBinding, which builds the concrete binding for the layout id.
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
 * Data-binding base class for item_jiugong2.
 */
public abstract class ItemJiugong2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the concrete binding calls this, once mapBindings has located all three views.
   */
  protected ItemJiugong2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemJiugong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row out of root while still using root's layout params.
    return ViewDataBinding.<ItemJiugong2Binding>inflateInternal(inflater, R.layout.item_jiugong2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJiugong2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so it starts detached and has no container layout
    // params.
    return ViewDataBinding.<ItemJiugong2Binding>inflateInternal(inflater, R.layout.item_jiugong2, null, false, component);
  }

  @NonNull
  public static ItemJiugong2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJiugong2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, and the cast depends on that
    // choice.
    return (ItemJiugong2Binding)bind(component, view, R.layout.item_jiugong2);
  }
}
