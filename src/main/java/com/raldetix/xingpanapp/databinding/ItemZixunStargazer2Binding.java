/*
 * Holds typed references to the views of layout item_zixun_stargazer2 and gives static factories
 * that either inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the matching
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. A concrete subclass passes every view through the protected constructor, which
 * stores each one in a final public field. Callers can therefore read any view straight from the
 * fields once they have a binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemZixunStargazer2Binding extends ViewDataBinding {
  /**
   * Filled from the view with id _haoping_lv, which is a different view from tvHaopingLv; that one
   * comes from tv_haoping_lv.
   */
  @NonNull
  public final TextView HaopingLv;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final FrameLayout flYuyin;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLeftOnline;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTwQuan;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final ImageView ivYyQuan;

  @NonNull
  public final LinearLayout layoutBtm;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutQuestions;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final RecyclerView rvColorTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvFenzhong;

  @NonNull
  public final TextView tvFreeForNewcomers;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvHaopingLv;

  @NonNull
  public final TextView tvHaopingNum;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvJieshaoName;

  @NonNull
  public final TextView tvLianmaiNum;

  /**
   * Typed as a LinearLayout despite the tv prefix, so TextView methods are not available on it;
   * tvMianfeiTime2 is a separate TextView.
   */
  @NonNull
  public final LinearLayout tvMianfeiTime;

  @NonNull
  public final TextView tvMianfeiTime2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Each view argument is assigned to the field of the same name, so the subclass must pass the
   * views in exactly this parameter order. _localFieldCount goes to ViewDataBinding, which sizes
   * its observable-field tracking from it; the concrete subclass passes 0.
   */
  protected ItemZixunStargazer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HaopingLv, TextView btnChat, TextView btnVoice, FrameLayout flYuyin,
      RoundedImageView ivHead, ImageView ivHot, ImageView ivLeftOnline, ImageView ivMore,
      ImageView ivPrice, ImageView ivStart, ImageView ivTwQuan, ImageView ivWeek, ImageView ivYyQuan,
      LinearLayout layoutBtm, LinearLayout layoutPrivate, LinearLayout layoutQuestions,
      ConstraintLayout layoutStart, RecyclerView rvColorTag, RecyclerView rvTag, TextView tvFenzhong,
      TextView tvFreeForNewcomers, TextView tvHaoping, TextView tvHaopingLv, TextView tvHaopingNum,
      TextView tvJieshao, TextView tvJieshaoName, TextView tvLianmaiNum,
      LinearLayout tvMianfeiTime, TextView tvMianfeiTime2, TextView tvName, TextView tvPrice,
      ShapeTextView tvStart, TextView tvTag, TextView tvTime, TextView tvWork,
      TextView tvWorkTime) {
    // Java requires the superclass to be set up first, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.HaopingLv = HaopingLv;
    this.btnChat = btnChat;
    this.btnVoice = btnVoice;
    this.flYuyin = flYuyin;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivLeftOnline = ivLeftOnline;
    this.ivMore = ivMore;
    this.ivPrice = ivPrice;
    this.ivStart = ivStart;
    this.ivTwQuan = ivTwQuan;
    this.ivWeek = ivWeek;
    this.ivYyQuan = ivYyQuan;
    this.layoutBtm = layoutBtm;
    this.layoutPrivate = layoutPrivate;
    this.layoutQuestions = layoutQuestions;
    this.layoutStart = layoutStart;
    this.rvColorTag = rvColorTag;
    this.rvTag = rvTag;
    this.tvFenzhong = tvFenzhong;
    this.tvFreeForNewcomers = tvFreeForNewcomers;
    this.tvHaoping = tvHaoping;
    this.tvHaopingLv = tvHaopingLv;
    this.tvHaopingNum = tvHaopingNum;
    this.tvJieshao = tvJieshao;
    this.tvJieshaoName = tvJieshaoName;
    this.tvLianmaiNum = tvLianmaiNum;
    this.tvMianfeiTime = tvMianfeiTime;
    this.tvMianfeiTime2 = tvMianfeiTime2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvWork = tvWork;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, which is the usual pattern for RecyclerView items.
   */
  @NonNull
  public static ItemZixunStargazer2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazer2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, handing this layout's id and the parent to
    // inflateInternal, which builds the concrete binding for the layout.
    return ViewDataBinding.<ItemZixunStargazer2Binding>inflateInternal(inflater, R.layout.item_zixun_stargazer2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static ItemZixunStargazer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZixunStargazer2Binding>inflateInternal(inflater, R.layout.item_zixun_stargazer2, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it forwards to the overload below with
   * the default component.
   */
  public static ItemZixunStargazer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZixunStargazer2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this
    // binding type.
    return (ItemZixunStargazer2Binding)bind(component, view, R.layout.item_zixun_stargazer2);
  }
}
