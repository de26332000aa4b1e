/*
 * Declares the abstract binding for item_the_agreement. It holds one TextView and offers static
 * factories to inflate the layout or bind an inflated view. Each short factory supplies
 * DataBindingUtil's default component and calls its deprecated partner. That partner passes
 * R.layout.item_the_agreement to ViewDataBinding.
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
 * Data-binding base class for item_the_agreement.
 */
public abstract class ItemTheAgreementBinding extends ViewDataBinding {
  /**
   * Title text view, fixed once the constructor runs.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the single TextView a subclass found in the layout.
   */
  protected ItemTheAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static ItemTheAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot true has nothing to attach to.
   */
  @NonNull
  @Deprecated
  public static ItemTheAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheAgreementBinding>inflateInternal(inflater, R.layout.item_the_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the view.
   */
  @NonNull
  public static ItemTheAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheAgreementBinding>inflateInternal(inflater, R.layout.item_the_agreement, null, false, component);
  }

  /**
   * Binds an existing item_the_agreement view without inflating a new one.
   */
  @NonNull
  public static ItemTheAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheAgreementBinding)bind(component, view, R.layout.item_the_agreement);
  }
}
