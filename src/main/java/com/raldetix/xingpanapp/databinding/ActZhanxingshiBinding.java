/*
 * Binds the views of the act_zhanxingshi layout to typed fields so that callers can reach them
 * without their own findViewById calls. Control always ends in bind: each inflate overload
 * inflates the layout and passes its root to bind. bind looks up 38 child views by id in a fixed
 * order and stops at the first one it cannot find. Only when every lookup succeeds does it call
 * the private constructor, which stores the views in final fields. A missing id makes bind throw,
 * so no half-filled binding ever reaches a caller.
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

/**
 * Every field is final and is set once, in the private constructor. The only way to get an
 * instance is therefore through inflate or bind, and each reference stays fixed for the life of
 * the binding.
 */
public final class ActZhanxingshiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type matches the cast bind
   * applies to the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDashang;

  @NonNull
  public final TextView btnGuanzhuTitle;

  @NonNull
  public final TextView btnLianmai;

  @NonNull
  public final FrameLayout btnPlayVoice;

  @NonNull
  public final TextView btnSiliao;

  @NonNull
  public final RelativeLayout btnTabChat;

  @NonNull
  public final RelativeLayout btnTabPingjia;

  @NonNull
  public final ImageView ivBack;

  /**
   * These three fields and ivHead use RoundedImageView from the makeramen library rather than
   * ImageView, so the layout must declare those ids with that class for the typed lookup in bind
   * to succeed.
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
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this id.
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
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvLianmai;

  @NonNull
  public final RecyclerView rvPingjia;

  /**
   * The custom ObservableScrollView class is bound under the camelCase id scrollView, not a
   * snake_case id like most fields here.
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
   * Like scrollView, this field comes from a camelCase id (viewPager) and is the last view bind
   * looks up.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * No null checks happen here; non-null arguments are guaranteed because bind only reaches this
   * constructor after every lookup returns a view.
   */
  private ActZhanxingshiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDashang,
      @NonNull TextView btnGuanzhuTitle, @NonNull TextView btnLianmai,
      @NonNull FrameLayout btnPlayVoice, @NonNull TextView btnSiliao,
      @NonNull RelativeLayout btnTabChat, @NonNull RelativeLayout btnTabPingjia,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivDashang1,
      @NonNull RoundedImageView ivDashang2, @NonNull RoundedImageView ivDashang3,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMain, @NonNull ImageView ivMore,
      @NonNull ImageView ivTag, @NonNull View lineTabChat, @NonNull View lineTabPingjia,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFansi, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvLianmai,
      @NonNull RecyclerView rvPingjia, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tvDashangNum, @NonNull TextView tvFensiNum, @NonNull TextView tvHaopingNum,
      @NonNull TextView tvLianmaiNum, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTabChat, @NonNull TextView tvTabPingjia,
      @NonNull TextView tvTag, @NonNull TextView tvTag2, @NonNull TextView tvTitleName,
      @NonNull TextView tvVoiceMiao, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDashang = btnDashang;
    this.btnGuanzhuTitle = btnGuanzhuTitle;
    this.btnLianmai = btnLianmai;
    this.btnPlayVoice = btnPlayVoice;
    this.btnSiliao = btnSiliao;
    this.btnTabChat = btnTabChat;
    this.btnTabPingjia = btnTabPingjia;
    this.ivBack = ivBack;
    this.ivDashang1 = ivDashang1;
    this.ivDashang2 = ivDashang2;
    this.ivDashang3 = ivDashang3;
    this.ivHead = ivHead;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.lineTabChat = lineTabChat;
    this.lineTabPingjia = lineTabPingjia;
    this.llBottom = llBottom;
    this.llFansi = llFansi;
    this.rlBack = rlBack;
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

  /**
   * Returns the same view object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params derived from a parent, and it
   * stays detached.
   */
  @NonNull
  public static ActZhanxingshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to it, even when attachToParent
   * is false.
   */
  @NonNull
  public static ActZhanxingshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view. Passing true
    // would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.act_zhanxingshi, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw, in which case the root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Accepts a view inflated from act_zhanxingshi elsewhere, for example by an activity's
   * setContentView, and checks each required child in turn.
   */
  @NonNull
  public static ActZhanxingshiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below with one break,
    // skipping the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.btn_dashang;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Its generic result is cast to the declared type, so a view of the wrong class
      // causes a ClassCastException rather than a null.
      ImageView btnDashang = ViewBindings.findChildViewById(rootView, id);
      if (btnDashang == null) {
        break missingId;
      }

      id = R.id.btn_guanzhu_title;
      TextView btnGuanzhuTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanzhuTitle == null) {
        break missingId;
      }

      id = R.id.btn_lianmai;
      TextView btnLianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnLianmai == null) {
        break missingId;
      }

      id = R.id.btn_play_voice;
      FrameLayout btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.btn_siliao;
      TextView btnSiliao = ViewBindings.findChildViewById(rootView, id);
      if (btnSiliao == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // A missing line view stops binding just as a missing button would; no view in this layout
      // is optional.
      id = R.id.line_tab_chat;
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Both RecyclerViews are bound only as views; their adapters and layout managers must be set
      // by the caller.
      id = R.id.rv_lianmai;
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

      // Only if this 38th lookup also succeeds does control reach the return statement below.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActZhanxingshiBinding((RelativeLayout) rootView, btnDashang, btnGuanzhuTitle,
          btnLianmai, btnPlayVoice, btnSiliao, btnTabChat, btnTabPingjia, ivBack, ivDashang1,
          ivDashang2, ivDashang3, ivHead, ivMain, ivMore, ivTag, lineTabChat, lineTabPingjia,
          llBottom, llFansi, rlBack, rlTitle, rvLianmai, rvPingjia, scrollView, tvDashangNum,
          tvFensiNum, tvHaopingNum, tvLianmaiNum, tvMsg, tvName, tvNum, tvTabChat, tvTabPingjia,
          tvTag, tvTag2, tvTitleName, tvVoiceMiao, viewPager);
    }
    // Reached only through a break. For example, if btn_siliao is absent, the first four lookups
    // succeed, the fifth breaks with id still equal to R.id.btn_siliao, and getResourceName yields
    // the full name in package:id/btn_siliao form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never have to null-check the binding
    // or any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
