/*
 * Exposes the title, content and time text views of the item_zxs_msg layout, plus a plain View
 * named viewYidu, as typed fields, and provides factories that inflate the layout or wrap an
 * inflated view. All factories call ViewDataBinding helpers with R.layout.item_zxs_msg, so the
 * data-binding library chooses the concrete subclass that locates the four views.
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
 * Data-binding base class for item_zxs_msg.
 */
public abstract class ItemZxsMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View operations, such as changing visibility, are available
   * without a cast.
   */
  @NonNull
  public final View viewYidu;

  /**
   * The four views arrive already located; this parameter order differs from the slot order the
   * subclass uses.
   */
  protected ItemZxsMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime,
      TextView tvTitle,
      View viewYidu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewYidu = viewYidu;
  }

  @NonNull
  public static ItemZxsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null until one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZxsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZxsMsgBinding>inflateInternal(inflater, R.layout.item_zxs_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZxsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZxsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is returned detached, with no parent-derived
    // layout params.
    return ViewDataBinding.<ItemZxsMsgBinding>inflateInternal(inflater, R.layout.item_zxs_msg, null, false, component);
  }

  @NonNull
  public static ItemZxsMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZxsMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_zxs_msg, since the library resolves the binding
    // class by that layout id.
    return (ItemZxsMsgBinding)bind(component, view, R.layout.item_zxs_msg);
  }
}
