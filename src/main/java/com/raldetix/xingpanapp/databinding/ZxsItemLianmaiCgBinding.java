/*
 * Declares the views of zxs_item_lianmai_cg for data binding rather than plain view binding: it is
 * abstract and extends ViewDataBinding, so this class itself is never instantiated. Every inflate
 * path ends in ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * ViewDataBinding's bind with that id. Both return a concrete subclass, which this class is cast
 * from. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads that take one do the actual work.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ZxsItemLianmaiCgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final RoundedImageView ivAv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected; a subclass passes the component, root view and its count of observed local fields
   * to ViewDataBinding, then these five views are stored.
   */
  protected ZxsItemLianmaiCgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChat, TextView btnFollow, RoundedImageView ivAv, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.ivAv = ivAv;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ZxsItemLianmaiCgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemLianmaiCgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching are both handled by inflateInternal, unlike the view-binding classes
    // that add the view by hand.
    return ViewDataBinding.<ZxsItemLianmaiCgBinding>inflateInternal(inflater, R.layout.zxs_item_lianmai_cg, root, attachToRoot, component);
  }

  @NonNull
  public static ZxsItemLianmaiCgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxsItemLianmaiCgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the caller must place the root itself.
    return ViewDataBinding.<ZxsItemLianmaiCgBinding>inflateInternal(inflater, R.layout.zxs_item_lianmai_cg, null, false, component);
  }

  @NonNull
  public static ZxsItemLianmaiCgBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZxsItemLianmaiCgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the layout-keyed bind to this type.
    return (ZxsItemLianmaiCgBinding)bind(component, view, R.layout.zxs_item_lianmai_cg);
  }
}
