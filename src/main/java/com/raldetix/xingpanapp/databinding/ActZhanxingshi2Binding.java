/*
 * Turns the act_zhanxingshi2 layout into one object whose final fields hold typed references to
 * its views, so callers fetch each view once rather than searching the tree again. Control runs
 * from inflate, which builds the view tree, to bind, which looks up every required child by id in
 * a fixed order, to the private constructor, which only stores what bind found. No mutable state
 * is kept; once built, every field points to the same view for the object's lifetime. Any required
 * id that is absent makes bind throw instead of returning a partly filled object.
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

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.ObservableScrollView;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private and expects every view already
 * resolved and non-null.
 */
public final class ActZhanxingshi2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView autoLayout;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnDashang;

  @NonNull
  public final TextView btnLianmai;

  @NonNull
  public final LinearLayout btnPlayVoice;

  @NonNull
  public final RelativeLayout btnTabChat;

  @NonNull
  public final RelativeLayout btnTabPingjia;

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
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutBtm;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCy;

  @NonNull
  public final RelativeLayout layoutDs;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final FrameLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutMacOnline;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutQuestions;

  @NonNull
  public final FrameLayout layoutTwQ;

  @NonNull
  public final View lineTabChat;

  @NonNull
  public final View lineTabPingjia;

  @NonNull
  public final TitleBar rlTitle;

  @NonNull
  public final RecyclerView rvGoodat;

  @NonNull
  public final RecyclerView rvLianmai;

  @NonNull
  public final RecyclerView rvPingjia;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final TextView tvCyNum;

  @NonNull
  public final TextView tvDashangNum;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHaopingNum;

  @NonNull
  public final TextView tvHou;

  @NonNull
  public final TextView tvLianmaiNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScly;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTabChat;

  @NonNull
  public final TextView tvTabPingjia;

  @NonNull
  public final TextView tvVoiceMiao;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLineBtm;

  @NonNull
  public final View viewLineCenter;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager2 viewPager;

  private ActZhanxingshi2Binding(@NonNull RelativeLayout rootView, @NonNull RecyclerView autoLayout,
      @NonNull TextView btnChat, @NonNull TextView btnDashang, @NonNull TextView btnLianmai,
      @NonNull LinearLayout btnPlayVoice, @NonNull RelativeLayout btnTabChat,
      @NonNull RelativeLayout btnTabPingjia, @NonNull RoundedImageView ivDashang1,
      @NonNull RoundedImageView ivDashang2, @NonNull RoundedImageView ivDashang3,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMain, @NonNull ImageView ivMore,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutBtm,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCy,
      @NonNull RelativeLayout layoutDs, @NonNull LinearLayout layoutFans,
      @NonNull FrameLayout layoutHelp, @NonNull LinearLayout layoutMacOnline,
      @NonNull LinearLayout layoutPrivate, @NonNull LinearLayout layoutQuestions,
      @NonNull FrameLayout layoutTwQ, @NonNull View lineTabChat, @NonNull View lineTabPingjia,
      @NonNull TitleBar rlTitle, @NonNull RecyclerView rvGoodat, @NonNull RecyclerView rvLianmai,
      @NonNull RecyclerView rvPingjia, @NonNull ObservableScrollView scrollView,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull TextView tvCyNum,
      @NonNull TextView tvDashangNum, @NonNull TextView tvFensiNum, @NonNull TextView tvFollow,
      @NonNull TextView tvHaopingNum, @NonNull TextView tvHou, @NonNull TextView tvLianmaiNum,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvScly, @NonNull ShapeTextView tvStart, @NonNull TextView tvTabChat,
      @NonNull TextView tvTabPingjia, @NonNull TextView tvVoiceMiao, @NonNull View view,
      @NonNull View viewLineBtm, @NonNull View viewLineCenter, @NonNull View viewLineTop,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.btnChat = btnChat;
    this.btnDashang = btnDashang;
    this.btnLianmai = btnLianmai;
    this.btnPlayVoice = btnPlayVoice;
    this.btnTabChat = btnTabChat;
    this.btnTabPingjia = btnTabPingjia;
    this.ivDashang1 = ivDashang1;
    this.ivDashang2 = ivDashang2;
    this.ivDashang3 = ivDashang3;
    this.ivHead = ivHead;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.layoutBtm = layoutBtm;
    this.layoutComment = layoutComment;
    this.layoutCy = layoutCy;
    this.layoutDs = layoutDs;
    this.layoutFans = layoutFans;
    this.layoutHelp = layoutHelp;
    this.layoutMacOnline = layoutMacOnline;
    this.layoutPrivate = layoutPrivate;
    this.layoutQuestions = layoutQuestions;
    this.layoutTwQ = layoutTwQ;
    this.lineTabChat = lineTabChat;
    this.lineTabPingjia = lineTabPingjia;
    this.rlTitle = rlTitle;
    this.rvGoodat = rvGoodat;
    this.rvLianmai = rvLianmai;
    this.rvPingjia = rvPingjia;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvCyNum = tvCyNum;
    this.tvDashangNum = tvDashangNum;
    this.tvFensiNum = tvFensiNum;
    this.tvFollow = tvFollow;
    this.tvHaopingNum = tvHaopingNum;
    this.tvHou = tvHou;
    this.tvLianmaiNum = tvLianmaiNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScly = tvScly;
    this.tvStart = tvStart;
    this.tvTabChat = tvTabChat;
    this.tvTabPingjia = tvTabPingjia;
    this.tvVoiceMiao = tvVoiceMiao;
    this.view = view;
    this.viewLineBtm = viewLineBtm;
    this.viewLineCenter = viewLineCenter;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout given to bind, which the caller can pass to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout_ attributes on the layout's top
   * element have no parent to take effect against; callers that need them should use the
   * three-argument form.
   */
  @NonNull
  public static ActZhanxingshi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by a
   * direct addView call; with false, parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActZhanxingshi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachment is wanted: with true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.act_zhanxingshi2, parent, false);
    // Attaching in a separate step keeps root as the layout's own top view while still placing it
    // in parent, which is the order bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one produced elsewhere, and
   * resolves each child in a fixed order. It either returns a binding with every field set or
   * throws on the first missing id, so a caller never sees a binding with null fields.
   */
  @NonNull
  public static ActZhanxingshi2Binding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; because each early exit happens right after its id is
    // assigned, after a break it always names the view that was not found.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the exception; only when all lookups succeed does control reach the return inside the
    // block.
    missingId: {
      id = R.id.auto_layout;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type through an unchecked generic cast, so a view that
      // exists but has another class throws ClassCastException here instead of taking the null
      // path.
      RecyclerView autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_dashang;
      TextView btnDashang = ViewBindings.findChildViewById(rootView, id);
      if (btnDashang == null) {
        break missingId;
      }

      id = R.id.btn_lianmai;
      TextView btnLianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnLianmai == null) {
        break missingId;
      }

      id = R.id.btn_play_voice;
      LinearLayout btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_btm;
      LinearLayout layoutBtm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtm == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_cy;
      LinearLayout layoutCy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCy == null) {
        break missingId;
      }

      id = R.id.layout_ds;
      RelativeLayout layoutDs = ViewBindings.findChildViewById(rootView, id);
      if (layoutDs == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_help;
      FrameLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_mac_online;
      LinearLayout layoutMacOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutMacOnline == null) {
        break missingId;
      }

      id = R.id.layout_private;
      LinearLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      id = R.id.layout_questions;
      LinearLayout layoutQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestions == null) {
        break missingId;
      }

      id = R.id.layout_tw_q;
      FrameLayout layoutTwQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwQ == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      // The title bar comes from an external library type; the same unchecked-cast rule applies,
      // so the layout must declare this id with that exact class or a subclass.
      TitleBar rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goodat;
      RecyclerView rvGoodat = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodat == null) {
        break missingId;
      }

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
      // ObservableScrollView is the project's own class; if the layout declares a plain ScrollView
      // under this id, the assignment fails with a ClassCastException rather than breaking to the
      // missing-id path.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // Same rule for the project's SmartRefreshLayoutC: the layout element with this id must be
      // that class or a subclass.
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cy_num;
      TextView tvCyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCyNum == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_haoping_num;
      TextView tvHaopingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaopingNum == null) {
        break missingId;
      }

      id = R.id.tv_hou;
      TextView tvHou = ViewBindings.findChildViewById(rootView, id);
      if (tvHou == null) {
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

      id = R.id.tv_scly;
      TextView tvScly = ViewBindings.findChildViewById(rootView, id);
      if (tvScly == null) {
        break missingId;
      }

      id = R.id.tv_start;
      // The only ShapeTextView field; a plain TextView under this id would pass the lookup but
      // fail the cast at this assignment.
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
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

      id = R.id.tv_voice_miao;
      TextView tvVoiceMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMiao == null) {
        break missingId;
      }

      id = R.id.view;
      // The layout id is literally view, so the local and the field share the name of the View
      // type's common variable name; they still refer only to the child with R.id.view.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line_btm;
      View viewLineBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBtm == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCenter == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last required lookup; reaching the next statement means every earlier check passed. For
      // example, if auto_layout is found but btn_chat is absent, id is set to R.id.btn_chat, the
      // check breaks, and the message names btn_chat.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, after all child lookups, so a wrong root type is reported only once every child has
      // been found.
      return new ActZhanxingshi2Binding((RelativeLayout) rootView, autoLayout, btnChat, btnDashang,
          btnLianmai, btnPlayVoice, btnTabChat, btnTabPingjia, ivDashang1, ivDashang2, ivDashang3,
          ivHead, ivMain, ivMore, ivSex, layoutBtm, layoutComment, layoutCy, layoutDs, layoutFans,
          layoutHelp, layoutMacOnline, layoutPrivate, layoutQuestions, layoutTwQ, lineTabChat,
          lineTabPingjia, rlTitle, rvGoodat, rvLianmai, rvPingjia, scrollView, smartRefresh,
          tvCyNum, tvDashangNum, tvFensiNum, tvFollow, tvHaopingNum, tvHou, tvLianmaiNum, tvMsg,
          tvName, tvNum, tvScly, tvStart, tvTabChat, tvTabPingjia, tvVoiceMiao, view, viewLineBtm,
          viewLineCenter, viewLineTop, viewPager);
    }
    // Turns the numeric id into its full resource name for the message;
    // getResources().getResourceName throws Resources.NotFoundException if the id has no name in
    // the current resources, which would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers that catch
    // exceptions from bind or inflate should expect this type rather than a resource or inflation
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
