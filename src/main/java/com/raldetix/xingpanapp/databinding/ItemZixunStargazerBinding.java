/*
 * Gives typed access to the views of layout item_zixun_stargazer, with static helpers to inflate
 * it or attach to a copy that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource. A concrete
 * subclass passes every view through the protected constructor, which stores each one in a final
 * public field. Callers read views straight from those fields after inflation.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemZixunStargazerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final FrameLayout flYuyin;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMsg2;

  /**
   * Named like the two LinearLayout fields above it, but typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llMsgAll;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * A RoundedImageView, like ivHead, rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView tagBg;

  @NonNull
  public final TextView tvFreeForNewcomers;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Each view argument lands in the field of the same name, so the subclass must pass the views in
   * exactly this order; the first three arguments go to ViewDataBinding.
   */
  protected ItemZixunStargazerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChat, TextView btnVoice, FrameLayout flYuyin,
      RoundedImageView ivHead, ImageView ivMore, LinearLayout layoutPrivate, LinearLayout llMsg,
      LinearLayout llMsg2, RelativeLayout llMsgAll, RecyclerView rvTag, RoundedImageView tagBg,
      TextView tvFreeForNewcomers, TextView tvHaopingLv, TextView tvHaopingNum, TextView tvJieshao,
      TextView tvJieshaoName, TextView tvLianmaiNum, TextView tvName, TextView tvPrice,
      TextView tvTag, TextView tvTime, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnVoice = btnVoice;
    this.flYuyin = flYuyin;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.layoutPrivate = layoutPrivate;
    this.llMsg = llMsg;
    this.llMsg2 = llMsg2;
    this.llMsgAll = llMsgAll;
    this.rvTag = rvTag;
    this.tagBg = tagBg;
    this.tvFreeForNewcomers = tvFreeForNewcomers;
    this.tvHaopingLv = tvHaopingLv;
    this.tvHaopingNum = tvHaopingNum;
    this.tvJieshao = tvJieshao;
    this.tvJieshaoName = tvJieshaoName;
    this.tvLianmaiNum = tvLianmaiNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once. With false, as RecyclerView
   * adapters usually need, root is used only for layout parameters.
   */
  @NonNull
  public static ItemZixunStargazerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent ends here, with this item's layout id.
    return ViewDataBinding.<ItemZixunStargazerBinding>inflateInternal(inflater, R.layout.item_zixun_stargazer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemZixunStargazerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZixunStargazerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZixunStargazerBinding>inflateInternal(inflater, R.layout.item_zixun_stargazer, null, false, component);
  }

  /**
   * For a view already inflated from item_zixun_stargazer, such as one held by a view holder; the
   * default component is added here.
   */
  public static ItemZixunStargazerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZixunStargazerBinding bind(@NonNull View view, @Nullable Object component) {
    // The general result of ViewDataBinding.bind is cast to this binding type.
    return (ItemZixunStargazerBinding)bind(component, view, R.layout.item_zixun_stargazer);
  }
}
