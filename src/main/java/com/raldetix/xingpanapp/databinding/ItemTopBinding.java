/*
 * Declares the abstract binding for item_top. It exposes an ImageView, a ProgressBar and two
 * TextViews (name, num) as final fields. Static factories inflate the layout or wrap an inflated
 * view. The factories without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call ViewDataBinding with R.layout.item_top.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_top.
 */
public abstract class ItemTopBinding extends ViewDataBinding {
  /**
   * Image view, assigned once in the constructor.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Progress bar from the layout; callers set its progress directly, as this class writes no
   * values.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Views arrive as iv, progressBar, tvName, tvNum. A subclass that swaps tvName and tvNum still
   * compiles but binds each field to the other view.
   */
  protected ItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ProgressBar progressBar,
      TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Preferred when a parent is known; it fills in the default component.
   */
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_top under root and lets the library build the matching binding.
   */
  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_top.
   */
  @NonNull
  public static ItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view's layout is item_top.
   */
  @NonNull
  @Deprecated
  public static ItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopBinding)bind(component, view, R.layout.item_top);
  }
}
