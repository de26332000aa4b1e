/*
 * Declares the abstract binding for item_present_record. It exposes one ImageView and four
 * TextViews (number, time, title, total) as final public fields. Its static inflate and bind
 * methods come in pairs. The short form supplies DataBindingUtil's default component, and the
 * deprecated form hands the inflater or view, the layout id and the component to ViewDataBinding.
 * The class itself writes no view content.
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
 * Data-binding base class for item_present_record.
 */
public abstract class ItemPresentRecordBinding extends ViewDataBinding {
  /**
   * Image view from the layout, fixed at construction like the text fields below it.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters arrive in alphabetical field order, iv through tvTotal. A subclass must pass its
   * views in exactly this order, or each field points at the wrong view.
   */
  protected ItemPresentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tvNumber,
      TextView tvTime,
      TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Use this form when a parent is known. It fills in the default component and keeps the caller's
   * attachToRoot choice.
   */
  @NonNull
  public static ItemPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_present_record under root and lets the library build the matching
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresentRecordBinding>inflateInternal(inflater, R.layout.item_present_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static ItemPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPresentRecordBinding>inflateInternal(inflater, R.layout.item_present_record, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; no new views are created.
   */
  @NonNull
  public static ItemPresentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is item_present_record.
    return (ItemPresentRecordBinding)bind(component, view, R.layout.item_present_record);
  }
}
