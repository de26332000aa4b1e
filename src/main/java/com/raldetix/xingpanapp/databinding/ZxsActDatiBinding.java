/*
 * Holds typed references to the views of the zxs_act_dati layout, so screen code can reach each
 * child without its own findViewById calls. The inflate overloads build the view tree from that
 * layout resource and pass its root to bind. bind looks up each required id under that root in a
 * fixed order, stops at the first one that is not found and throws a NullPointerException naming
 * it; if every id is found, it passes all views to the private constructor. The view found under
 * id include is wrapped in its own ViewTopBinding instead of being stored as a plain view. Every
 * field is final and set once, so a binding always reflects the tree it was built from and must be
 * rebuilt for a new tree.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyViewPager;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing ViewBinding makes getRoot the single entry point that callers hand to
 * setContentView or a parent container; every other field points at a view somewhere below that
 * root.
 */
public final class ZxsActDatiBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to RelativeLayout, so this
   * type must match the layout's outer element or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSelectDate;

  @NonNull
  public final TextView btnTags;

  @NonNull
  public final FrameLayout flLuyin;

  /**
   * A nested binding rather than a View: bind finds the view under id include and passes it to
   * ViewTopBinding.bind, so the included part's own children are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorDete;

  @NonNull
  public final ImageView ivFuSex;

  @NonNull
  public final RoundedImageView ivFuXingpanHead;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivKaipa1;

  @NonNull
  public final ImageView ivKaipa2;

  @NonNull
  public final ImageView ivKaipa3;

  @NonNull
  public final RoundedImageView ivR;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivXingpanHead;

  /**
   * Typed as plain View, like rSelectViewDate and selectViewDate, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View lSelectViewDate;

  @NonNull
  public final CardView layoutDate;

  @NonNull
  public final CardView layoutSelectSwitchDate;

  @NonNull
  public final LinearLayout llFu;

  @NonNull
  public final LinearLayout llKapai;

  @NonNull
  public final LinearLayout llTouzi;

  @NonNull
  public final LinearLayout llTui;

  @NonNull
  public final RelativeLayout llXiangqing;

  @NonNull
  public final LinearLayout llXingpanXiang;

  @NonNull
  public final View rSelectViewDate;

  /**
   * A child FrameLayout whose id happens to be root; it is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View selectViewDate;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * The three numbered image views and the three touzi text views that follow are separate fields,
   * not an array, so code that treats them as a set has to list them one by one.
   */
  @NonNull
  public final RoundedImageView touziIv1;

  @NonNull
  public final RoundedImageView touziIv2;

  @NonNull
  public final RoundedImageView touziIv3;

  @NonNull
  public final TextView touziTv1;

  @NonNull
  public final TextView touziTv2;

  @NonNull
  public final TextView touziTv3;

  @NonNull
  public final TextView tvDaType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFuName;

  @NonNull
  public final TextView tvFuXingpanInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsFirst;

  @NonNull
  public final TextView tvKai31;

  @NonNull
  public final TextView tvKaiT1;

  @NonNull
  public final TextView tvKaiT11;

  @NonNull
  public final TextView tvKaiT2;

  @NonNull
  public final TextView tvKaiT21;

  @NonNull
  public final TextView tvKaiT31;

  /**
   * Each numbered tvKapai field is followed by a matching Tag field with the same number; code
   * that fills them must keep the numbers paired.
   */
  @NonNull
  public final TextView tvKapai1;

  @NonNull
  public final TextView tvKapai1Tag;

  @NonNull
  public final TextView tvKapai2;

  @NonNull
  public final TextView tvKapai2Tag;

  @NonNull
  public final TextView tvKapai3;

  @NonNull
  public final TextView tvKapai3Tag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWenti;

  @NonNull
  public final TextView tvXingpanInfo;

  /**
   * Declared with the app's own MyViewPager type, not the base class, so that class's own methods
   * can be called without a cast.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Declared with the app's own MyXingpanView type, so its own methods are reachable directly from
   * the binding.
   */
  @NonNull
  public final MyXingpanView webXingpan;

  /**
   * Private, so instances come only from bind, directly or through inflate. Many parameters share
   * the type TextView or ImageView, which means two swapped arguments at the call in bind would
   * still compile but wire the wrong views to the fields. Adding a view therefore takes a field, a
   * parameter, an assignment, a lookup in bind and an argument in the call, each in the same
   * position.
   */
  private ZxsActDatiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull TextView btnSelectDate, @NonNull TextView btnTags,
      @NonNull FrameLayout flLuyin, @NonNull ViewTopBinding include,
      @NonNull MagicIndicator indicator, @NonNull MagicIndicator indicatorDete,
      @NonNull ImageView ivFuSex, @NonNull RoundedImageView ivFuXingpanHead,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivKaipa1, @NonNull ImageView ivKaipa2,
      @NonNull ImageView ivKaipa3, @NonNull RoundedImageView ivR, @NonNull ImageView ivSex,
      @NonNull RoundedImageView ivXingpanHead, @NonNull View lSelectViewDate,
      @NonNull CardView layoutDate, @NonNull CardView layoutSelectSwitchDate,
      @NonNull LinearLayout llFu, @NonNull LinearLayout llKapai, @NonNull LinearLayout llTouzi,
      @NonNull LinearLayout llTui, @NonNull RelativeLayout llXiangqing,
      @NonNull LinearLayout llXingpanXiang, @NonNull View rSelectViewDate,
      @NonNull FrameLayout root, @NonNull RecyclerView rvContent, @NonNull View selectViewDate,
      @NonNull TableLayout tableLayout, @NonNull RoundedImageView touziIv1,
      @NonNull RoundedImageView touziIv2, @NonNull RoundedImageView touziIv3,
      @NonNull TextView touziTv1, @NonNull TextView touziTv2, @NonNull TextView touziTv3,
      @NonNull TextView tvDaType, @NonNull TextView tvData, @NonNull TextView tvFuName,
      @NonNull TextView tvFuXingpanInfo, @NonNull TextView tvInfo, @NonNull TextView tvIsFirst,
      @NonNull TextView tvKai31, @NonNull TextView tvKaiT1, @NonNull TextView tvKaiT11,
      @NonNull TextView tvKaiT2, @NonNull TextView tvKaiT21, @NonNull TextView tvKaiT31,
      @NonNull TextView tvKapai1, @NonNull TextView tvKapai1Tag, @NonNull TextView tvKapai2,
      @NonNull TextView tvKapai2Tag, @NonNull TextView tvKapai3, @NonNull TextView tvKapai3Tag,
      @NonNull TextView tvName, @NonNull TextView tvPanName, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectDate, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle11, @NonNull TextView tvTui, @NonNull TextView tvType,
      @NonNull TextView tvWenti, @NonNull TextView tvXingpanInfo, @NonNull MyViewPager viewPager,
      @NonNull MyXingpanView webXingpan) {
    // Plain reference copies: the constructor neither reads nor changes any view, so building a
    // binding has no effect on the tree itself.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSelectDate = btnSelectDate;
    this.btnTags = btnTags;
    this.flLuyin = flLuyin;
    this.include = include;
    this.indicator = indicator;
    this.indicatorDete = indicatorDete;
    this.ivFuSex = ivFuSex;
    this.ivFuXingpanHead = ivFuXingpanHead;
    this.ivHead = ivHead;
    this.ivKaipa1 = ivKaipa1;
    this.ivKaipa2 = ivKaipa2;
    this.ivKaipa3 = ivKaipa3;
    this.ivR = ivR;
    this.ivSex = ivSex;
    this.ivXingpanHead = ivXingpanHead;
    this.lSelectViewDate = lSelectViewDate;
    this.layoutDate = layoutDate;
    this.layoutSelectSwitchDate = layoutSelectSwitchDate;
    this.llFu = llFu;
    this.llKapai = llKapai;
    this.llTouzi = llTouzi;
    this.llTui = llTui;
    this.llXiangqing = llXiangqing;
    this.llXingpanXiang = llXingpanXiang;
    this.rSelectViewDate = rSelectViewDate;
    this.root = root;
    this.rvContent = rvContent;
    this.selectViewDate = selectViewDate;
    this.tableLayout = tableLayout;
    this.touziIv1 = touziIv1;
    this.touziIv2 = touziIv2;
    this.touziIv3 = touziIv3;
    this.touziTv1 = touziTv1;
    this.touziTv2 = touziTv2;
    this.touziTv3 = touziTv3;
    this.tvDaType = tvDaType;
    this.tvData = tvData;
    this.tvFuName = tvFuName;
    this.tvFuXingpanInfo = tvFuXingpanInfo;
    this.tvInfo = tvInfo;
    this.tvIsFirst = tvIsFirst;
    this.tvKai31 = tvKai31;
    this.tvKaiT1 = tvKaiT1;
    this.tvKaiT11 = tvKaiT11;
    this.tvKaiT2 = tvKaiT2;
    this.tvKaiT21 = tvKaiT21;
    this.tvKaiT31 = tvKaiT31;
    this.tvKapai1 = tvKapai1;
    this.tvKapai1Tag = tvKapai1Tag;
    this.tvKapai2 = tvKapai2;
    this.tvKapai2Tag = tvKapai2Tag;
    this.tvKapai3 = tvKapai3;
    this.tvKapai3Tag = tvKapai3Tag;
    this.tvName = tvName;
    this.tvPanName = tvPanName;
    this.tvPrice = tvPrice;
    this.tvSelectDate = tvSelectDate;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle11 = tvTitle11;
    this.tvTui = tvTui;
    this.tvType = tvType;
    this.tvWenti = tvWenti;
    this.tvXingpanInfo = tvXingpanInfo;
    this.viewPager = viewPager;
    this.webXingpan = webXingpan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the RelativeLayout that bind received, which is the view a caller attaches
    // to a window or a parent.
    return rootView;
  }

  @NonNull
  public static ZxsActDatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned tree stands alone and the caller must
    // attach getRoot itself. LayoutInflater also ignores the outer element's layout_ attributes
    // when it has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than the parent; the parent, when given, still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.zxs_act_dati, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand only when asked. Passing true for attachToParent requires a
      // non-null parent, since a null one makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a root the caller binds directly,
    // so both paths fail the same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static ZxsActDatiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw after the block. Lookups run in the order written, so only the first missing id is
    // reported. For example, if both btn_tags and tv_name are absent, btn_tags is checked earlier
    // and is the id named in the message.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the views below rootView and returns the match as the declared
      // type. A view with this id but a different class in the layout therefore fails here with a
      // ClassCastException, not with the missing-view error.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_select_date;
      TextView btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.btn_tags;
      TextView btnTags = ViewBindings.findChildViewById(rootView, id);
      if (btnTags == null) {
        break missingId;
      }

      id = R.id.fl_luyin;
      FrameLayout flLuyin = ViewBindings.findChildViewById(rootView, id);
      if (flLuyin == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is wrapped by a binding instead of being stored
      // directly.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // ViewTopBinding.bind runs before the remaining lookups, so whatever it does to the included
      // subtree happens even if a later id turns out to be missing and this method throws.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_dete;
      MagicIndicator indicatorDete = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDete == null) {
        break missingId;
      }

      id = R.id.iv_fu_sex;
      ImageView ivFuSex = ViewBindings.findChildViewById(rootView, id);
      if (ivFuSex == null) {
        break missingId;
      }

      id = R.id.iv_fu_xingpan_head;
      RoundedImageView ivFuXingpanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFuXingpanHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_kaipa1;
      ImageView ivKaipa1 = ViewBindings.findChildViewById(rootView, id);
      if (ivKaipa1 == null) {
        break missingId;
      }

      id = R.id.iv_kaipa2;
      ImageView ivKaipa2 = ViewBindings.findChildViewById(rootView, id);
      if (ivKaipa2 == null) {
        break missingId;
      }

      id = R.id.iv_kaipa3;
      ImageView ivKaipa3 = ViewBindings.findChildViewById(rootView, id);
      if (ivKaipa3 == null) {
        break missingId;
      }

      id = R.id.iv_r;
      RoundedImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_xingpan_head;
      RoundedImageView ivXingpanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivXingpanHead == null) {
        break missingId;
      }

      id = R.id.l_select_view_date;
      View lSelectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (lSelectViewDate == null) {
        break missingId;
      }

      id = R.id.layout_date;
      CardView layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_select_switch_date;
      CardView layoutSelectSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSwitchDate == null) {
        break missingId;
      }

      id = R.id.ll_fu;
      LinearLayout llFu = ViewBindings.findChildViewById(rootView, id);
      if (llFu == null) {
        break missingId;
      }

      id = R.id.ll_kapai;
      LinearLayout llKapai = ViewBindings.findChildViewById(rootView, id);
      if (llKapai == null) {
        break missingId;
      }

      id = R.id.ll_touzi;
      LinearLayout llTouzi = ViewBindings.findChildViewById(rootView, id);
      if (llTouzi == null) {
        break missingId;
      }

      id = R.id.ll_tui;
      LinearLayout llTui = ViewBindings.findChildViewById(rootView, id);
      if (llTui == null) {
        break missingId;
      }

      id = R.id.ll_xiangqing;
      RelativeLayout llXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (llXiangqing == null) {
        break missingId;
      }

      id = R.id.ll_xingpan_xiang;
      LinearLayout llXingpanXiang = ViewBindings.findChildViewById(rootView, id);
      if (llXingpanXiang == null) {
        break missingId;
      }

      id = R.id.r_select_view_date;
      View rSelectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (rSelectViewDate == null) {
        break missingId;
      }

      // Resolves a child with id root, not rootView itself; the local name shadows nothing here
      // but can be confused with the rootView parameter when editing.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.select_view_date;
      View selectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (selectViewDate == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.touzi_iv1;
      RoundedImageView touziIv1 = ViewBindings.findChildViewById(rootView, id);
      if (touziIv1 == null) {
        break missingId;
      }

      id = R.id.touzi_iv2;
      RoundedImageView touziIv2 = ViewBindings.findChildViewById(rootView, id);
      if (touziIv2 == null) {
        break missingId;
      }

      id = R.id.touzi_iv3;
      RoundedImageView touziIv3 = ViewBindings.findChildViewById(rootView, id);
      if (touziIv3 == null) {
        break missingId;
      }

      id = R.id.touzi_tv1;
      TextView touziTv1 = ViewBindings.findChildViewById(rootView, id);
      if (touziTv1 == null) {
        break missingId;
      }

      id = R.id.touzi_tv2;
      TextView touziTv2 = ViewBindings.findChildViewById(rootView, id);
      if (touziTv2 == null) {
        break missingId;
      }

      id = R.id.touzi_tv3;
      TextView touziTv3 = ViewBindings.findChildViewById(rootView, id);
      if (touziTv3 == null) {
        break missingId;
      }

      id = R.id.tv_da_type;
      TextView tvDaType = ViewBindings.findChildViewById(rootView, id);
      if (tvDaType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_fu_name;
      TextView tvFuName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuName == null) {
        break missingId;
      }

      id = R.id.tv_fu_xingpan_info;
      TextView tvFuXingpanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFuXingpanInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_first;
      TextView tvIsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFirst == null) {
        break missingId;
      }

      id = R.id.tv_kai31;
      TextView tvKai31 = ViewBindings.findChildViewById(rootView, id);
      if (tvKai31 == null) {
        break missingId;
      }

      id = R.id.tv_kaiT1;
      TextView tvKaiT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiT1 == null) {
        break missingId;
      }

      id = R.id.tv_kaiT11;
      TextView tvKaiT11 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiT11 == null) {
        break missingId;
      }

      id = R.id.tv_kaiT2;
      TextView tvKaiT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiT2 == null) {
        break missingId;
      }

      id = R.id.tv_kaiT21;
      TextView tvKaiT21 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiT21 == null) {
        break missingId;
      }

      id = R.id.tv_kaiT31;
      TextView tvKaiT31 = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiT31 == null) {
        break missingId;
      }

      id = R.id.tv_kapai1;
      TextView tvKapai1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai1 == null) {
        break missingId;
      }

      id = R.id.tv_kapai1_tag;
      TextView tvKapai1Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai1Tag == null) {
        break missingId;
      }

      id = R.id.tv_kapai2;
      TextView tvKapai2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai2 == null) {
        break missingId;
      }

      id = R.id.tv_kapai2_tag;
      TextView tvKapai2Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai2Tag == null) {
        break missingId;
      }

      id = R.id.tv_kapai3;
      TextView tvKapai3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai3 == null) {
        break missingId;
      }

      id = R.id.tv_kapai3_tag;
      TextView tvKapai3Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai3Tag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pan_name;
      TextView tvPanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      TextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TextView tvWenti = ViewBindings.findChildViewById(rootView, id);
      if (tvWenti == null) {
        break missingId;
      }

      id = R.id.tv_xingpan_info;
      TextView tvXingpanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingpanInfo == null) {
        break missingId;
      }

      // The lookup result is typed as MyViewPager, so the layout must declare that custom class
      // under this id, not a plain pager, or the assignment fails with a ClassCastException.
      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_xingpan;
      MyXingpanView webXingpan = ViewBindings.findChildViewById(rootView, id);
      if (webXingpan == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The argument order must match
      // the constructor's parameter order exactly. The cast to RelativeLayout happens last, so a
      // root of another type fails only after all child lookups succeed. A wrong view passed to
      // bind usually fails earlier, at the first lookup, with the message naming btn_left.
      return new ZxsActDatiBinding((RelativeLayout) rootView, btnLeft, btnRight, btnSelectDate,
          btnTags, flLuyin, binding_include, indicator, indicatorDete, ivFuSex, ivFuXingpanHead,
          ivHead, ivKaipa1, ivKaipa2, ivKaipa3, ivR, ivSex, ivXingpanHead, lSelectViewDate,
          layoutDate, layoutSelectSwitchDate, llFu, llKapai, llTouzi, llTui, llXiangqing,
          llXingpanXiang, rSelectViewDate, root, rvContent, selectViewDate, tableLayout,
          touziIv1, touziIv2, touziIv3, touziTv1, touziTv2, touziTv3, tvDaType, tvData, tvFuName,
          tvFuXingpanInfo, tvInfo, tvIsFirst, tvKai31, tvKaiT1, tvKaiT11, tvKaiT2, tvKaiT21,
          tvKaiT31, tvKapai1, tvKapai1Tag, tvKapai2, tvKapai2Tag, tvKapai3, tvKapai3Tag, tvName,
          tvPanName, tvPrice, tvSelectDate, tvTime, tvTitle1, tvTitle11, tvTui, tvType, tvWenti,
          tvXingpanInfo, viewPager, webXingpan);
    }
    // Control reaches this point only through a break, so id holds the id whose lookup returned
    // null. getResourceName gives the full "package:type/entry" form, for example
    // "com.raldetix.xingpanapp:id/btn_left" for btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. A layout that
    // lacks any of these ids makes inflate or bind fail at the call rather than returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
