/*
 * Exposes five views of the item_zixun_tuijian2 layout, an image, a nested RecyclerView and three
 * text views, as typed fields, together with factories that inflate the layout or wrap an already
 * inflated view. All factories pass R.layout.item_zixun_tuijian2 to ViewDataBinding helpers, so
 * the data-binding library chooses the concrete subclass that locates the views and fills these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_zixun_tuijian2.
 */
public abstract class ItemZixunTuijian2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * A nested list whose adapter and layout manager are not set here; the caller has to supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagChang;

  @NonNull
  public final TextView tvWentiNum;

  /**
   * The five views arrive already located; this parameter order differs from the slot order the
   * subclass uses to find them.
   */
  protected ItemZixunTuijian2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      RecyclerView rvTag,
      TextView tvName,
      TextView tvTagChang,
      TextView tvWentiNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvTagChang = tvTagChang;
    this.tvWentiNum = tvWentiNum;
  }

  @NonNull
  public static ItemZixunTuijian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZixunTuijian2Binding>inflateInternal(inflater, R.layout.item_zixun_tuijian2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZixunTuijian2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned view is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ItemZixunTuijian2Binding>inflateInternal(inflater, R.layout.item_zixun_tuijian2, null, false, component);
  }

  @NonNull
  public static ItemZixunTuijian2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunTuijian2Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_zixun_tuijian2; the library picks the binding
    // class by that layout id.
    return (ItemZixunTuijian2Binding)bind(component, view, R.layout.item_zixun_tuijian2);
  }
}
