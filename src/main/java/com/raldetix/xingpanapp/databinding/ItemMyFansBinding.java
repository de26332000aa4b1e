/*
 * Holds non-null references to eight views of item_my_fans: two ImageViews, a LinearLayout and
 * five TextViews. The static inflate and bind factories produce the concrete binding through
 * ViewDataBinding, either inflating the layout or wrapping an existing view. Overloads without a
 * component look up DataBindingUtil's default one and delegate to their deprecated counterparts.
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
 * Data-binding base class for item_my_fans.
 */
public abstract class ItemMyFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass each located view at
   * the matching position. The two ImageViews come first, so mixing them up would still pass the
   * casts yet swap ivHead and ivSex.
   */
  protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      ImageView ivSex,
      LinearLayout layoutMain,
      TextView tvDate,
      TextView tvGz,
      TextView tvSl,
      TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layoutMain = layoutMain;
    this.tvDate = tvDate;
    this.tvGz = tvGz;
    this.tvSl = tvSl;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is non-null it
    // supplies layout parameters either way.
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached.
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, null, false, component);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on R.layout.item_my_fans, so view should be the root of that layout.
    return (ItemMyFansBinding)bind(component, view, R.layout.item_my_fans);
  }
}
