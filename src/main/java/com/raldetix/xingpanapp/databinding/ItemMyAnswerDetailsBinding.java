/*
 * Wraps the item_my_answer_details layout in a typed object with eleven views. These are the
 * FrameLayout flYuyin, the ImageView ivHead, two NiceRatingBar views from the
 * com.kaelli.niceratingbar library, and seven TextViews, which include ivName and ivTime. Inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_my_answer_details. Bind
 * overloads reach ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_my_answer_details.
 */
public abstract class ItemMyAnswerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flYuyin;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as a TextView despite its prefix, so text methods apply to it. ivTime below is also a
   * TextView.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivTime;

  /**
   * ratingBar and ratingBarMy share one type, so only the constructor's argument order tells them
   * apart.
   */
  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final NiceRatingBar ratingBarMy;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvShangjin;

  @NonNull
  public final TextView tvShensu;

  /**
   * Parameters come in alphabetical field order. A swap among the seven TextView or the two
   * NiceRatingBar arguments would compile and silently mislabel the views.
   */
  protected ItemMyAnswerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flYuyin,
      ImageView ivHead,
      TextView ivName,
      TextView ivTime,
      NiceRatingBar ratingBar,
      NiceRatingBar ratingBarMy,
      TextView tvA,
      TextView tvC,
      TextView tvPinglun,
      TextView tvShangjin,
      TextView tvShensu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flYuyin = flYuyin;
    this.ivHead = ivHead;
    this.ivName = ivName;
    this.ivTime = ivTime;
    this.ratingBar = ratingBar;
    this.ratingBarMy = ratingBarMy;
    this.tvA = tvA;
    this.tvC = tvC;
    this.tvPinglun = tvPinglun;
    this.tvShangjin = tvShangjin;
    this.tvShensu = tvShensu;
  }

  @NonNull
  public static ItemMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree to root only when root is non-null. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemMyAnswerDetailsBinding>inflateInternal(inflater, R.layout.item_my_answer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemMyAnswerDetailsBinding>inflateInternal(inflater, R.layout.item_my_answer_details, null, false, component);
  }

  @NonNull
  public static ItemMyAnswerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAnswerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_my_answer_details tree, because this layout id fixes
    // which binding the library returns for the cast.
    return (ItemMyAnswerDetailsBinding)bind(component, view, R.layout.item_my_answer_details);
  }
}
