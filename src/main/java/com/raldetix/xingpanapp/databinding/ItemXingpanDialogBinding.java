/*
 * Declares the binding for item_xingpan_dialog, exposing two ImageViews and one TextView. A
 * subclass sets them once through the protected constructor. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass R.layout.item_xingpan_dialog to ViewDataBinding, so every factory returns
 * a binding for that layout.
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
 * Data-binding base class for item_xingpan_dialog.
 */
public abstract class ItemXingpanDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters go alphabetically (ivIcon, ivSelect, tvTag), which is the reverse of the subclass's
   * slot order. Arguments must be matched by name.
   */
  protected ItemXingpanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivSelect,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemXingpanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the new view to root; false with a non-null root just borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXingpanDialogBinding>inflateInternal(inflater, R.layout.item_xingpan_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXingpanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no container layout params.
    return ViewDataBinding.<ItemXingpanDialogBinding>inflateInternal(inflater, R.layout.item_xingpan_dialog, null, false, component);
  }

  @NonNull
  public static ItemXingpanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXingpanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so view should be the root of item_xingpan_dialog.
    return (ItemXingpanDialogBinding)bind(component, view, R.layout.item_xingpan_dialog);
  }
}
