/*
 * Declares the abstract binding for item_qiandao_img. It holds an ImageView, an inner LinearLayout
 * and a TextView, plus static factories that inflate the layout or wrap an inflated view. The
 * plain factories add DataBindingUtil's default component and delegate to the deprecated ones. The
 * deprecated ones pass R.layout.item_qiandao_img to ViewDataBinding.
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
 * Data-binding base class for item_qiandao_img.
 */
public abstract class ItemQiandaoImgBinding extends ViewDataBinding {
  /**
   * Image view, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * A LinearLayout nested inside the layout, not the root view itself: the Impl maps it to slot 1,
   * while the root sits at slot 0.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Text view, assigned once in the constructor.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Views must be passed as ivImg, llMain, tvText, matching the field assignments below.
   */
  protected ItemQiandaoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      LinearLayout llMain,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llMain = llMain;
    this.tvText = tvText;
  }

  /**
   * Picks the default component so that callers need not supply one.
   */
  @NonNull
  public static ItemQiandaoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * shapes the layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemQiandaoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoImgBinding>inflateInternal(inflater, R.layout.item_qiandao_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ItemQiandaoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoImgBinding>inflateInternal(inflater, R.layout.item_qiandao_img, null, false, component);
  }

  /**
   * Binds an existing item_qiandao_img view instead of inflating one.
   */
  @NonNull
  public static ItemQiandaoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQiandaoImgBinding)bind(component, view, R.layout.item_qiandao_img);
  }
}
