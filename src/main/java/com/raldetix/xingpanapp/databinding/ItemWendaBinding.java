/*
 * Exposes six views of the item_wenda layout, one icon and five text views, plus static helpers
 * that return a binding for it. Each inflate path reaches inflateInternal with
 * R.layout.item_wenda, and each bind path reaches ViewDataBinding.bind with that id. The overloads
 * that lack a component use DataBindingUtil.getDefaultComponent(). The fields are final, so a
 * subclass passes the views to the protected constructor in declared order and they stay fixed for
 * the binding's life.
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
 * Data-binding base class for item_wenda.
 */
public abstract class ItemWendaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The parameters run ivIcon, tvCount, tvStatus, tvTime, tvTitle, tvTypeTitle; a subclass that
   * swapped two text views would still compile but would wire the wrong views.
   */
  protected ItemWendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvCount,
      TextView tvStatus,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ItemWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWendaBinding>inflateInternal(inflater, R.layout.item_wenda, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back unattached and without a parent's layout
    // params.
    return ViewDataBinding.<ItemWendaBinding>inflateInternal(inflater, R.layout.item_wenda, null, false, component);
  }

  @NonNull
  public static ItemWendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWendaBinding)bind(component, view, R.layout.item_wenda);
  }
}
