/*
 * Abstract base for the zxs_item_msg_ren layout that exposes its five child views as public
 * fields. Every inflate and bind overload here either resolves DataBindingUtil's default component
 * or passes an explicit one. Each ends in ViewDataBinding's inflateInternal or bind with the
 * layout id, casting the result to this type. A subclass supplies the fields through the protected
 * constructor.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for zxs_item_msg_ren.
 */
public abstract class ZxsItemMsgRenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSiliao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * The view arguments arrive in declaration order (ivHead, ivSex, llSiliao, tvName, tvTag), which
   * a subclass has to match.
   */
  protected ZxsItemMsgRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivSex,
      LinearLayout llSiliao,
      TextView tvName,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llSiliao = llSiliao;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ZxsItemMsgRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. The non-deprecated overloads route through
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static ZxsItemMsgRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is handed to it
    // unchanged.
    return ViewDataBinding.<ZxsItemMsgRenBinding>inflateInternal(inflater, R.layout.zxs_item_msg_ren, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemMsgRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemMsgRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and its XML layout params are
    // not applied.
    return ViewDataBinding.<ZxsItemMsgRenBinding>inflateInternal(inflater, R.layout.zxs_item_msg_ren, null, false, component);
  }

  @NonNull
  public static ZxsItemMsgRenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemMsgRenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from zxs_item_msg_ren, which is the layout
    // id passed here.
    return (ZxsItemMsgRenBinding)bind(component, view, R.layout.zxs_item_msg_ren);
  }
}
