/*
 * Exposes the single TextView of item_wenda_tag_all and the static entry points that inflate or
 * attach this binding. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands the layout resource to inflateInternal or to
 * ViewDataBinding's bind, which returns the binding object cast to this type. The field is final
 * and set once by the protected constructor, which only a subclass can call.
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
 * Data-binding base class for item_wenda_tag_all.
 */
public abstract class ItemWendaTagAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementing subclass
   * passes 0.
   */
  protected ItemWendaTagAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemWendaTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params,
    // while true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWendaTagAllBinding>inflateInternal(inflater, R.layout.item_wenda_tag_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWendaTagAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaTagAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new root view gets no container layout params until
    // someone adds it to a parent.
    return ViewDataBinding.<ItemWendaTagAllBinding>inflateInternal(inflater, R.layout.item_wenda_tag_all, null, false, component);
  }

  @NonNull
  public static ItemWendaTagAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWendaTagAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_wenda_tag_all layout.
    return (ItemWendaTagAllBinding)bind(component, view, R.layout.item_wenda_tag_all);
  }
}
