/*
 * Binds the zxs_act_info layout, whose root is a RelativeLayout, to thirty-five typed public
 * fields covering buttons, images, lists, a scroll view and a ViewPager2. The inflate overloads
 * create the tree and delegate to bind, which searches for each child id in turn and hands the
 * results to the private constructor only when all were found. No field is reassigned after
 * construction, and the root is exposed through getRoot. A layout missing any id makes bind throw
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.ObservableScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ZxsActInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it with that narrower type, which
   * the ViewBinding interface allows as a covariant override.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnPlayVoice;

  @NonNull
  public final RelativeLayout btnTabChat;

  @NonNull
  public final RelativeLayout btnTabPingjia;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three ivDashang fields are RoundedImageView, so bind's assignment demands that class or a
   * subclass at each id in the layout.
   */
  @NonNull
  public final RoundedImageView ivDashang1;

  @NonNull
  public final RoundedImageView ivDashang2;

  @NonNull
  public final RoundedImageView ivDashang3;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTag;

  /**
   * lineTabChat and lineTabPingjia are plain View, so the layout may use any view class for them
   * without a cast failing.
   */
  @NonNull
  public final View lineTabChat;

  @NonNull
  public final View lineTabPingjia;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFansi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvLianmai;

  @NonNull
  public final RecyclerView rvPingjia;

  /**
   * Typed as ObservableScrollView rather than a platform ScrollView, so the layout must declare
   * that class at this id.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvDashangNum;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvHaopingNum;

  @NonNull
  public final TextView tvLianmaiNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTabChat;

  @NonNull
  public final TextView tvTabPingjia;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVoiceMiao;

  /**
   * A ViewPager2 from AndroidX; bind only locates it, and no adapter is set by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind reaches this constructor, and only after all thirty-five lookups succeeded, so no
   * argument is null and every field is final from here on.
   */
  private ZxsActInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnPlayVoice, @NonNull RelativeLayout btnTabChat,
      @NonNull RelativeLayout btnTabPingjia, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivDashang1, @NonNull RoundedImageView ivDashang2,
      @NonNull RoundedImageView ivDashang3, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivMain, @NonNull ImageView ivSet, @NonNull ImageView ivTag,
      @NonNull View lineTabChat, @NonNull View lineTabPingjia, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFansi, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvLianmai,
      @NonNull RecyclerView rvPingjia, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tvDashangNum, @NonNull TextView tvFensiNum,
      @NonNull TextView tvHaopingNum, @NonNull TextView tvLianmaiNum, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTabChat,
      @NonNull TextView tvTabPingjia, @NonNull TextView tvTag, @NonNull TextView tvTag2,
      @NonNull TextView tvTitleName, @NonNull TextView tvVoiceMiao,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.btnTabChat = btnTabChat;
    this.btnTabPingjia = btnTabPingjia;
    this.ivBack = ivBack;
    this.ivDashang1 = ivDashang1;
    this.ivDashang2 = ivDashang2;
    this.ivDashang3 = ivDashang3;
    this.ivHead = ivHead;
    this.ivMain = ivMain;
    this.ivSet = ivSet;
    this.ivTag = ivTag;
    this.lineTabChat = lineTabChat;
    this.lineTabPingjia = lineTabPingjia;
    this.llBottom = llBottom;
    this.llFansi = llFansi;
    this.rlBack = rlBack;
    this.rlSet = rlSet;
    this.rlTitle = rlTitle;
    this.rvLianmai = rvLianmai;
    this.rvPingjia = rvPingjia;
    this.scrollView = scrollView;
    this.tvDashangNum = tvDashangNum;
    this.tvFensiNum = tvFensiNum;
    this.tvHaopingNum = tvHaopingNum;
    this.tvLianmaiNum = tvLianmaiNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTabChat = tvTabChat;
    this.tvTabPingjia = tvTabPingjia;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitleName = tvTitleName;
    this.tvVoiceMiao = tvVoiceMiao;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; the overload below takes
    // a parent to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since LayoutInflater would then return the parent rather than the
    // layout root that bind must receive; a non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.zxs_act_info, parent, false);
    // Attaching happens only after inflation, and attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root created elsewhere, such as one already inflated, provided every id below
   * is present among its descendants.
   */
  @NonNull
  public static ZxsActInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Every lookup writes id first, so leaving the block by break carries the id of the absent
    // view; checks follow this fixed order, so if tv_msg and viewPager were both missing, only
    // tv_msg would be named.
    missingId: {
      id = R.id.btn_play_voice;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its generic result is cast to the declared type at this assignment.
      FrameLayout btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.btn_tab_chat;
      RelativeLayout btnTabChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTabChat == null) {
        break missingId;
      }

      id = R.id.btn_tab_pingjia;
      RelativeLayout btnTabPingjia = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPingjia == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dashang1;
      // A view at this id of a class other than RoundedImageView fails with ClassCastException
      // here, not with the missing-view error.
      RoundedImageView ivDashang1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDashang1 == null) {
        break missingId;
      }

      id = R.id.iv_dashang2;
      RoundedImageView ivDashang2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDashang2 == null) {
        break missingId;
      }

      id = R.id.iv_dashang3;
      RoundedImageView ivDashang3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDashang3 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.line_tab_chat;
      // Declared as View, this lookup accepts any class and can only fail by absence.
      View lineTabChat = ViewBindings.findChildViewById(rootView, id);
      if (lineTabChat == null) {
        break missingId;
      }

      id = R.id.line_tab_pingjia;
      View lineTabPingjia = ViewBindings.findChildViewById(rootView, id);
      if (lineTabPingjia == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fansi;
      LinearLayout llFansi = ViewBindings.findChildViewById(rootView, id);
      if (llFansi == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_lianmai;
      // rvLianmai and rvPingjia are only found here; no layout manager or adapter is set on either
      // by this class.
      RecyclerView rvLianmai = ViewBindings.findChildViewById(rootView, id);
      if (rvLianmai == null) {
        break missingId;
      }

      id = R.id.rv_pingjia;
      RecyclerView rvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (rvPingjia == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Requires ObservableScrollView or a subclass at this id; a plain ScrollView would make the
      // assignment throw.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dashang_num;
      TextView tvDashangNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDashangNum == null) {
        break missingId;
      }

      id = R.id.tv_fensi_num;
      TextView tvFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tv_haoping_num;
      TextView tvHaopingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaopingNum == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_num;
      TextView tvLianmaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLianmaiNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_chat;
      TextView tvTabChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChat == null) {
        break missingId;
      }

      id = R.id.tv_tab_pingjia;
      TextView tvTabPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPingjia == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_voice_miao;
      TextView tvVoiceMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMiao == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last of the thirty-five checks; passing it means every earlier lookup returned a view.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new ZxsActInfoBinding((RelativeLayout) rootView, btnPlayVoice, btnTabChat,
          btnTabPingjia, ivBack, ivDashang1, ivDashang2, ivDashang3, ivHead, ivMain, ivSet, ivTag,
          lineTabChat, lineTabPingjia, llBottom, llFansi, rlBack, rlSet, rlTitle, rvLianmai,
          rvPingjia, scrollView, tvDashangNum, tvFensiNum, tvHaopingNum, tvLianmaiNum, tvMsg,
          tvName, tvNum, tvTabChat, tvTabPingjia, tvTag, tvTag2, tvTitleName, tvVoiceMiao,
          viewPager);
    }
    // getResourceName turns the stored id into package:id/entry form, so a missing tv_voice_miao
    // gives a message ending in :id/tv_voice_miao.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, so callers never hold a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
