/*
 * Exposes three views of item_my_answer_details_play as non-null final fields and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding, which builds the concrete binding. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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
 * Data-binding base class for item_my_answer_details_play.
 */
public abstract class ItemMyAnswerDetailsPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuotou;

  @NonNull
  public final LinearLayout llYuyin;

  @NonNull
  public final TextView tvYuyinTime;

  /**
   * Subclasses supply the views they located in the inflated tree, and _localFieldCount is how
   * many observable fields they track.
   */
  protected ItemMyAnswerDetailsPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuotou,
      LinearLayout llYuyin,
      TextView tvYuyinTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuotou = ivSuotou;
    this.llYuyin = llYuyin;
    this.tvYuyinTime = tvYuyinTime;
  }

  @NonNull
  public static ItemMyAnswerDetailsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When non-null, root supplies layout parameters; the inflated view is also added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMyAnswerDetailsPlayBinding>inflateInternal(inflater, R.layout.item_my_answer_details_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAnswerDetailsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemMyAnswerDetailsPlayBinding>inflateInternal(inflater, R.layout.item_my_answer_details_play, null, false, component);
  }

  @NonNull
  public static ItemMyAnswerDetailsPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.item_my_answer_details_play, so view should be the root
    // of an inflation of that layout.
    return (ItemMyAnswerDetailsPlayBinding)bind(component, view, R.layout.item_my_answer_details_play);
  }
}
