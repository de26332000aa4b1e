/*
 * Holds typed references to the views of the frag_tab_wode2 layout so callers reach them as fields
 * instead of looking each one up by id. Either inflate overload inflates the layout and passes its
 * root to bind, or a caller that already has an inflated root calls bind directly. bind looks up
 * each of the 40 child ids in a fixed order, and only when every one is found does it build the
 * object through the private constructor. The first id that is not found ends the lookups and
 * raises a NullPointerException naming it. Every field is final and set once, and getRoot returns
 * the same FrameLayout that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private, so an instance never exists with a view missing.
 */
public final class FragTabWode2Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot returns it, and it is the view a
   * fragment or activity hands to the framework as its content.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guidelines only position other views inside a ConstraintLayout. They are still required here,
   * so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final TextView btnExitLogin;

  @NonNull
  public final LinearLayout btnTabBlack;

  @NonNull
  public final LinearLayout btnTabCesuan;

  @NonNull
  public final LinearLayout btnTabDangan;

  @NonNull
  public final LinearLayout btnTabDashang;

  @NonNull
  public final LinearLayout btnTabFans;

  @NonNull
  public final LinearLayout btnTabLianmai;

  @NonNull
  public final LinearLayout btnTabRuzhu;

  @NonNull
  public final LinearLayout btnTabWenda;

  @NonNull
  public final ImageView ivBgVip;

  @NonNull
  public final RelativeLayout ivHead;

  @NonNull
  public final RoundedImageView ivHead2;

  @NonNull
  public final ImageView ivHeadVip;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ImageView ivQuanWdkj;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final CardView layoutGuanzhu;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final CardView layoutOrder;

  @NonNull
  public final CardView layoutQuan;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final ImageView llQianbao;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView llYaoqing;

  @NonNull
  public final Guideline rightLine;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so whoever uses the
   * binding has to set them before it shows items.
   */
  @NonNull
  public final RecyclerView rvGuanzhu;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only View methods such as setting visibility or layout params are
   * available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvGuanzhuMore;

  @NonNull
  public final TextView tvMianfeiName;

  @NonNull
  public final TextView tvMianfeiTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSunName;

  @NonNull
  public final TextView tvSunValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXingzuo;

  private FragTabWode2Binding(@NonNull FrameLayout rootView, @NonNull Guideline btmLine,
      @NonNull TextView btnExitLogin, @NonNull LinearLayout btnTabBlack,
      @NonNull LinearLayout btnTabCesuan, @NonNull LinearLayout btnTabDangan,
      @NonNull LinearLayout btnTabDashang, @NonNull LinearLayout btnTabFans,
      @NonNull LinearLayout btnTabLianmai, @NonNull LinearLayout btnTabRuzhu,
      @NonNull LinearLayout btnTabWenda, @NonNull ImageView ivBgVip,
      @NonNull RelativeLayout ivHead, @NonNull RoundedImageView ivHead2,
      @NonNull ImageView ivHeadVip, @NonNull ImageView ivOpenVip, @NonNull ImageView ivQuanWdkj,
      @NonNull ImageView ivSet, @NonNull LinearLayout layoutCoupon,
      @NonNull CardView layoutGuanzhu, @NonNull LinearLayout layoutName,
      @NonNull CardView layoutOrder, @NonNull CardView layoutQuan, @NonNull Guideline leftLine,
      @NonNull ImageView llQianbao, @NonNull LinearLayout llTitle, @NonNull ImageView llYaoqing,
      @NonNull Guideline rightLine, @NonNull RecyclerView rvGuanzhu,
      @NonNull NestedScrollView scrollView, @NonNull View statusView, @NonNull Guideline topLine,
      @NonNull TextView tvGuanzhuMore, @NonNull TextView tvMianfeiName,
      @NonNull TextView tvMianfeiTime, @NonNull TextView tvName, @NonNull TextView tvNodata,
      @NonNull TextView tvSunName, @NonNull TextView tvSunValue, @NonNull TextView tvTitle,
      @NonNull TextView tvXingzuo) {
    // The assignment order follows the parameter order, which in turn follows the lookup order in
    // bind. Adding a view means keeping all three lists in step.
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.btnExitLogin = btnExitLogin;
    this.btnTabBlack = btnTabBlack;
    this.btnTabCesuan = btnTabCesuan;
    this.btnTabDangan = btnTabDangan;
    this.btnTabDashang = btnTabDashang;
    this.btnTabFans = btnTabFans;
    this.btnTabLianmai = btnTabLianmai;
    this.btnTabRuzhu = btnTabRuzhu;
    this.btnTabWenda = btnTabWenda;
    this.ivBgVip = ivBgVip;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHeadVip = ivHeadVip;
    this.ivOpenVip = ivOpenVip;
    this.ivQuanWdkj = ivQuanWdkj;
    this.ivSet = ivSet;
    this.layoutCoupon = layoutCoupon;
    this.layoutGuanzhu = layoutGuanzhu;
    this.layoutName = layoutName;
    this.layoutOrder = layoutOrder;
    this.layoutQuan = layoutQuan;
    this.leftLine = leftLine;
    this.llQianbao = llQianbao;
    this.llTitle = llTitle;
    this.llYaoqing = llYaoqing;
    this.rightLine = rightLine;
    this.rvGuanzhu = rvGuanzhu;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.topLine = topLine;
    this.tvGuanzhuMore = tvGuanzhuMore;
    this.tvMianfeiName = tvMianfeiName;
    this.tvMianfeiTime = tvMianfeiTime;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvSunName = tvSunName;
    this.tvSunValue = tvSunValue;
    this.tvTitle = tvTitle;
    this.tvXingzuo = tvXingzuo;
  }

  /**
   * Returns the stored root. Repeated calls give the same instance, and nothing is inflated or
   * looked up again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a
   * container until something adds it to one.
   */
  @NonNull
  public static FragTabWode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragTabWode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked for it. That way inflate
    // returns the layout's own root rather than the parent, and bind receives the FrameLayout.
    // Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.frag_tab_wode2, parent, false);
    // Attaching here, after inflation, adds the root to parent as its last child using the layout
    // params the inflater just made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces from this call as the
    // NullPointerException thrown in bind.
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only if every required id is found below it and the view itself
   * is a FrameLayout. The id lookups run first, so a missing view is reported before a wrong root
   * type.
   */
  @NonNull
  public static FragTabWode2Binding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id, which is reported below.
    int id;
    // Falling off the end of this labeled block is impossible, because the block ends in a return.
    // Control reaches the lines after it only through a break, with id still holding the value
    // that failed.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names exactly the view that was
      // not found and not the last one that succeeded.
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first absent view. If both iv_set and tv_name were missing, iv_set is
      // looked up earlier, so the message names only iv_set.
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.btn_exit_login;
      TextView btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.btn_tab_black;
      LinearLayout btnTabBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnTabBlack == null) {
        break missingId;
      }

      id = R.id.btn_tab_cesuan;
      LinearLayout btnTabCesuan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabCesuan == null) {
        break missingId;
      }

      id = R.id.btn_tab_dangan;
      LinearLayout btnTabDangan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDangan == null) {
        break missingId;
      }

      id = R.id.btn_tab_dashang;
      LinearLayout btnTabDashang = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDashang == null) {
        break missingId;
      }

      id = R.id.btn_tab_fans;
      LinearLayout btnTabFans = ViewBindings.findChildViewById(rootView, id);
      if (btnTabFans == null) {
        break missingId;
      }

      id = R.id.btn_tab_lianmai;
      LinearLayout btnTabLianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnTabLianmai == null) {
        break missingId;
      }

      id = R.id.btn_tab_ruzhu;
      LinearLayout btnTabRuzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnTabRuzhu == null) {
        break missingId;
      }

      id = R.id.btn_tab_wenda;
      LinearLayout btnTabWenda = ViewBindings.findChildViewById(rootView, id);
      if (btnTabWenda == null) {
        break missingId;
      }

      id = R.id.iv_bg_vip;
      ImageView ivBgVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVip == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RelativeLayout ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      RoundedImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_vip;
      ImageView ivHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_quan_wdkj;
      ImageView ivQuanWdkj = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanWdkj == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_guanzhu;
      CardView layoutGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuanzhu == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_order;
      CardView layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_quan;
      CardView layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.left_line;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_qianbao;
      ImageView llQianbao = ViewBindings.findChildViewById(rootView, id);
      if (llQianbao == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      ImageView llYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rv_guanzhu;
      RecyclerView rvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (rvGuanzhu == null) {
        break missingId;
      }

      // This id is written as scrollView in the resources, unlike the underscored ids around it,
      // and the lookup uses it exactly as it stands.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_more;
      TextView tvGuanzhuMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuMore == null) {
        break missingId;
      }

      id = R.id.tv_mianfei_name;
      TextView tvMianfeiName = ViewBindings.findChildViewById(rootView, id);
      if (tvMianfeiName == null) {
        break missingId;
      }

      id = R.id.tv_mianfei_time;
      TextView tvMianfeiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMianfeiTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_sun_name;
      TextView tvSunName = ViewBindings.findChildViewById(rootView, id);
      if (tvSunName == null) {
        break missingId;
      }

      id = R.id.tv_sun_value;
      TextView tvSunValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSunValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      // The cast happens only after all 40 lookups pass. A root of any other type then throws
      // ClassCastException instead of the missing-view exception.
      return new FragTabWode2Binding((FrameLayout) rootView, btmLine, btnExitLogin, btnTabBlack,
          btnTabCesuan, btnTabDangan, btnTabDashang, btnTabFans, btnTabLianmai, btnTabRuzhu,
          btnTabWenda, ivBgVip, ivHead, ivHead2, ivHeadVip, ivOpenVip, ivQuanWdkj, ivSet,
          layoutCoupon, layoutGuanzhu, layoutName, layoutOrder, layoutQuan, leftLine, llQianbao,
          llTitle, llYaoqing, rightLine, rvGuanzhu, scrollView, statusView, topLine, tvGuanzhuMore,
          tvMianfeiName, tvMianfeiTime, tvName, tvNodata, tvSunName, tvSunValue, tvTitle,
          tvXingzuo);
    }
    // getResourceName gives the full package:type/entry form. A missing tv_title therefore
    // produces the message "Missing required view with ID: <package>:id/tv_title", which points
    // straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with some fields
    // left unset. Every path that reaches this line has found exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
