/*
 * Binds the frag_tab_wode layout to typed view references. A caller gets an instance in one of two
 * ways: through inflate, which builds the view tree and hands its root to bind, or through bind
 * directly on a tree that already exists. bind looks up all thirty child ids in a fixed order and
 * calls the private constructor only when each one is found, so every public field on a returned
 * instance is non-null. The first id that cannot be found stops the lookup and is reported by name
 * in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the root and the views that bind found. Instances are immutable and only bind creates
 * them, so a caller never sees a partly filled binding.
 */
public final class FragTabWodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView so callers
   * get the concrete type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; bind does not
   * ask for a narrower type for this id.
   */
  @NonNull
  public final View btnDanan;

  @NonNull
  public final LinearLayout btnItemBanben;

  @NonNull
  public final LinearLayout btnItemFankui;

  @NonNull
  public final LinearLayout btnItemHuancun;

  @NonNull
  public final LinearLayout btnItemQiehuan;

  @NonNull
  public final LinearLayout btnItemXieyi;

  @NonNull
  public final LinearLayout btnItemZanshang;

  @NonNull
  public final LinearLayout btnItemZhanghao;

  /**
   * An ImageView, unlike the other btn-prefixed fields around it, which are LinearLayout
   * containers.
   */
  @NonNull
  public final ImageView btnMsg;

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
  public final LinearLayout btnTabGuanzhu;

  @NonNull
  public final LinearLayout btnTabLianmai;

  @NonNull
  public final LinearLayout btnTabRuzhu;

  @NonNull
  public final LinearLayout btnTabWenda;

  /**
   * RoundedImageView comes from the makeramen library. The generic lookup in bind assigns the
   * found view to this type, so the layout must declare that class here or the assignment fails
   * with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Despite the iv prefix this field is a LinearLayout, which matches how bind reads it; code that
   * treats it as an ImageView will not compile.
   */
  @NonNull
  public final LinearLayout ivSunNum;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout llQianbao;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final TextView tvBanbenhao;

  @NonNull
  public final TextView tvHuancun;

  @NonNull
  public final TextView tvMianfeiName;

  @NonNull
  public final TextView tvMianfeiTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvXingzuo;

  /**
   * Reached only from bind, after each argument has been checked against null. It stores the
   * references and does no lookup of its own.
   */
  private FragTabWodeBinding(@NonNull NestedScrollView rootView, @NonNull View btnDanan,
      @NonNull LinearLayout btnItemBanben, @NonNull LinearLayout btnItemFankui,
      @NonNull LinearLayout btnItemHuancun, @NonNull LinearLayout btnItemQiehuan,
      @NonNull LinearLayout btnItemXieyi, @NonNull LinearLayout btnItemZanshang,
      @NonNull LinearLayout btnItemZhanghao, @NonNull ImageView btnMsg,
      @NonNull LinearLayout btnTabBlack, @NonNull LinearLayout btnTabCesuan,
      @NonNull LinearLayout btnTabDangan, @NonNull LinearLayout btnTabDashang,
      @NonNull LinearLayout btnTabFans, @NonNull LinearLayout btnTabGuanzhu,
      @NonNull LinearLayout btnTabLianmai, @NonNull LinearLayout btnTabRuzhu,
      @NonNull LinearLayout btnTabWenda, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout ivSunNum, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout llQianbao, @NonNull LinearLayout llYaoqing,
      @NonNull TextView tvBanbenhao, @NonNull TextView tvHuancun, @NonNull TextView tvMianfeiName,
      @NonNull TextView tvMianfeiTime, @NonNull TextView tvName, @NonNull TextView tvNodata,
      @NonNull TextView tvXingzuo) {
    this.rootView = rootView;
    this.btnDanan = btnDanan;
    this.btnItemBanben = btnItemBanben;
    this.btnItemFankui = btnItemFankui;
    this.btnItemHuancun = btnItemHuancun;
    this.btnItemQiehuan = btnItemQiehuan;
    this.btnItemXieyi = btnItemXieyi;
    this.btnItemZanshang = btnItemZanshang;
    this.btnItemZhanghao = btnItemZhanghao;
    this.btnMsg = btnMsg;
    this.btnTabBlack = btnTabBlack;
    this.btnTabCesuan = btnTabCesuan;
    this.btnTabDangan = btnTabDangan;
    this.btnTabDashang = btnTabDashang;
    this.btnTabFans = btnTabFans;
    this.btnTabGuanzhu = btnTabGuanzhu;
    this.btnTabLianmai = btnTabLianmai;
    this.btnTabRuzhu = btnTabRuzhu;
    this.btnTabWenda = btnTabWenda;
    this.ivHead = ivHead;
    this.ivSunNum = ivSunNum;
    this.layoutCoupon = layoutCoupon;
    this.llQianbao = llQianbao;
    this.llYaoqing = llYaoqing;
    this.tvBanbenhao = tvBanbenhao;
    this.tvHuancun = tvHuancun;
    this.tvMianfeiName = tvMianfeiName;
    this.tvMianfeiTime = tvMianfeiTime;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvXingzuo = tvXingzuo;
  }

  /**
   * Returns the same root view that was passed to bind. After inflate(inflater) this root has no
   * parent until the caller attaches it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragTabWodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent, when given, only supplies layout params for
    // the root, and attaching is done by hand below, so root stays the layout's own root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.frag_tab_wode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout's ids, whether just inflated or already on
   * screen. The root is cast to NestedScrollView only at the end, so a different root type fails
   * with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragTabWodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each step stores its id in id before the lookup, so breaking out leaves id naming exactly
    // the view that was missing. For example, if btn_msg is absent, the eight lookups before it
    // succeed, id holds R.id.btn_msg, and the exception names that entry.
    missingId: {
      id = R.id.btn_danan;
      View btnDanan = ViewBindings.findChildViewById(rootView, id);
      if (btnDanan == null) {
        break missingId;
      }

      id = R.id.btn_item_banben;
      LinearLayout btnItemBanben = ViewBindings.findChildViewById(rootView, id);
      if (btnItemBanben == null) {
        break missingId;
      }

      id = R.id.btn_item_fankui;
      LinearLayout btnItemFankui = ViewBindings.findChildViewById(rootView, id);
      if (btnItemFankui == null) {
        break missingId;
      }

      id = R.id.btn_item_huancun;
      LinearLayout btnItemHuancun = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHuancun == null) {
        break missingId;
      }

      id = R.id.btn_item_qiehuan;
      LinearLayout btnItemQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (btnItemQiehuan == null) {
        break missingId;
      }

      id = R.id.btn_item_xieyi;
      LinearLayout btnItemXieyi = ViewBindings.findChildViewById(rootView, id);
      if (btnItemXieyi == null) {
        break missingId;
      }

      id = R.id.btn_item_zanshang;
      LinearLayout btnItemZanshang = ViewBindings.findChildViewById(rootView, id);
      if (btnItemZanshang == null) {
        break missingId;
      }

      id = R.id.btn_item_zhanghao;
      LinearLayout btnItemZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (btnItemZhanghao == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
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

      id = R.id.btn_tab_guanzhu;
      LinearLayout btnTabGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnTabGuanzhu == null) {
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

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sun_num;
      LinearLayout ivSunNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSunNum == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.ll_qianbao;
      LinearLayout llQianbao = ViewBindings.findChildViewById(rootView, id);
      if (llQianbao == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      LinearLayout llYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.tv_banbenhao;
      TextView tvBanbenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBanbenhao == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = ViewBindings.findChildViewById(rootView, id);
      if (tvHuancun == null) {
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

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. A view added to the layout needs
      // both a lookup step above and a matching constructor argument and field.
      return new FragTabWodeBinding((NestedScrollView) rootView, btnDanan, btnItemBanben,
          btnItemFankui, btnItemHuancun, btnItemQiehuan, btnItemXieyi, btnItemZanshang,
          btnItemZhanghao, btnMsg, btnTabBlack, btnTabCesuan, btnTabDangan, btnTabDashang,
          btnTabFans, btnTabGuanzhu, btnTabLianmai, btnTabRuzhu, btnTabWenda, ivHead, ivSunNum,
          layoutCoupon, llQianbao, llYaoqing, tvBanbenhao, tvHuancun, tvMianfeiName, tvMianfeiTime,
          tvName, tvNodata, tvXingzuo);
    }
    // The name has the package:type/entry form, for example "com.raldetix.xingpanapp:id/btn_danan",
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind; a caller that
    // catches it gets no partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
