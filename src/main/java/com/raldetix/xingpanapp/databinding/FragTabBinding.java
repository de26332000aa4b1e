/*
 * Holds typed references to the views in the frag_tab layout that carry the ids looked up in bind,
 * so callers can reach them without repeated lookups. Callers get an instance from an inflate
 * overload, which inflates R.layout.frag_tab and hands the root to bind, or by calling bind
 * directly on a view that was already inflated. bind looks up each id in turn and wraps the
 * included banner in its own binding. Only when every lookup succeeds does it pass the results to
 * the private constructor; the first missing id ends the search with a NullPointerException naming
 * that id. Every field is final, so the references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing ViewBinding lets generic code take getRoot() without knowing this concrete layout.
 * The public fields are the only route to the child views, and the constructor sets each of them
 * exactly once.
 */
public final class FragTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot(), and bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckout;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available
   * without a cast. lineYunshi1 to lineYunshi3 and topView are typed the same way.
   */
  @NonNull
  public final View btnDanan;

  @NonNull
  public final LinearLayout btnDankanCha;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout btnYunshi1;

  @NonNull
  public final LinearLayout btnYunshi2;

  @NonNull
  public final LinearLayout btnYunshi3;

  /**
   * A nested binding, not a view. LayoutFragTabBannerBinding.bind builds it from the view found
   * under include_banner, and its own fields give access to the banner's children.
   */
  @NonNull
  public final LayoutFragTabBannerBinding includeBanner;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeadVip;

  @NonNull
  public final RoundedImageView ivNodataloginYunshi;

  @NonNull
  public final ImageView ivQiandao;

  @NonNull
  public final ImageView ivQuanHp;

  @NonNull
  public final ImageView ivQuanKp;

  @NonNull
  public final ImageView ivQuanKw;

  @NonNull
  public final ImageView ivQuanTz;

  @NonNull
  public final ImageView ivQuanXp;

  @NonNull
  public final ImageView ivQuanXz;

  @NonNull
  public final LinearLayout layoutEmo;

  @NonNull
  public final View lineYunshi1;

  @NonNull
  public final View lineYunshi2;

  @NonNull
  public final View lineYunshi3;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llHepan;

  @NonNull
  public final LinearLayout llKapai;

  @NonNull
  public final LinearLayout llKuaiwen;

  @NonNull
  public final LinearLayout llQiandao;

  @NonNull
  public final LinearLayout llTouzi;

  @NonNull
  public final LinearLayout llWushuju;

  @NonNull
  public final LinearLayout llXingpan;

  @NonNull
  public final LinearLayout llXingzuo;

  /**
   * Typed FrameLayout even though the neighbouring ll fields are LinearLayout. bind assigns the
   * found view to this type, so changing the tag in the layout means changing this field and its
   * local in bind too.
   */
  @NonNull
  public final FrameLayout llYoushuju;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses the app's own SmartRefreshLayoutC type, so the layout must declare that class or a
   * subclass under the smartRefresh id for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNodataloginYunshi;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvYun1;

  @NonNull
  public final TextView tvYun2;

  @NonNull
  public final TextView tvYun3;

  @NonNull
  public final TextView tvYun4;

  @NonNull
  public final TextView tvYunshi1;

  @NonNull
  public final TextView tvYunshi2;

  @NonNull
  public final TextView tvYunshi3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself stores the references without checking them.
   */
  private FragTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCheckout,
      @NonNull View btnDanan, @NonNull LinearLayout btnDankanCha, @NonNull LinearLayout btnMore,
      @NonNull LinearLayout btnYunshi1, @NonNull LinearLayout btnYunshi2,
      @NonNull LinearLayout btnYunshi3, @NonNull LayoutFragTabBannerBinding includeBanner,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivHeadVip,
      @NonNull RoundedImageView ivNodataloginYunshi, @NonNull ImageView ivQiandao,
      @NonNull ImageView ivQuanHp, @NonNull ImageView ivQuanKp, @NonNull ImageView ivQuanKw,
      @NonNull ImageView ivQuanTz, @NonNull ImageView ivQuanXp, @NonNull ImageView ivQuanXz,
      @NonNull LinearLayout layoutEmo, @NonNull View lineYunshi1, @NonNull View lineYunshi2,
      @NonNull View lineYunshi3, @NonNull LinearLayout llFenxiang, @NonNull LinearLayout llHepan,
      @NonNull LinearLayout llKapai, @NonNull LinearLayout llKuaiwen,
      @NonNull LinearLayout llQiandao, @NonNull LinearLayout llTouzi,
      @NonNull LinearLayout llWushuju, @NonNull LinearLayout llXingpan,
      @NonNull LinearLayout llXingzuo, @NonNull FrameLayout llYoushuju,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutC smartRefresh,
      @NonNull View topView, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNodata, @NonNull TextView tvNodataloginYunshi,
      @NonNull TextView tvSignIn, @NonNull TextView tvTitle, @NonNull TextView tvXingzuo,
      @NonNull TextView tvYun1, @NonNull TextView tvYun2, @NonNull TextView tvYun3,
      @NonNull TextView tvYun4, @NonNull TextView tvYunshi1, @NonNull TextView tvYunshi2,
      @NonNull TextView tvYunshi3) {
    // bind passes arguments by position. Reordering these parameters without updating the call in
    // bind would silently swap views of the same type, such as tvYun1 and tvYun2, with no error at
    // compile time or run time.
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnDanan = btnDanan;
    this.btnDankanCha = btnDankanCha;
    this.btnMore = btnMore;
    this.btnYunshi1 = btnYunshi1;
    this.btnYunshi2 = btnYunshi2;
    this.btnYunshi3 = btnYunshi3;
    this.includeBanner = includeBanner;
    this.ivHead = ivHead;
    this.ivHeadVip = ivHeadVip;
    this.ivNodataloginYunshi = ivNodataloginYunshi;
    this.ivQiandao = ivQiandao;
    this.ivQuanHp = ivQuanHp;
    this.ivQuanKp = ivQuanKp;
    this.ivQuanKw = ivQuanKw;
    this.ivQuanTz = ivQuanTz;
    this.ivQuanXp = ivQuanXp;
    this.ivQuanXz = ivQuanXz;
    this.layoutEmo = layoutEmo;
    this.lineYunshi1 = lineYunshi1;
    this.lineYunshi2 = lineYunshi2;
    this.lineYunshi3 = lineYunshi3;
    this.llFenxiang = llFenxiang;
    this.llHepan = llHepan;
    this.llKapai = llKapai;
    this.llKuaiwen = llKuaiwen;
    this.llQiandao = llQiandao;
    this.llTouzi = llTouzi;
    this.llWushuju = llWushuju;
    this.llXingpan = llXingpan;
    this.llXingzuo = llXingzuo;
    this.llYoushuju = llYoushuju;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topView = topView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvNodataloginYunshi = tvNodataloginYunshi;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.tvXingzuo = tvXingzuo;
    this.tvYun1 = tvYun1;
    this.tvYun2 = tvYun2;
    this.tvYun3 = tvYun3;
    this.tvYun4 = tvYun4;
    this.tvYunshi1 = tvYunshi1;
    this.tvYunshi2 = tvYunshi2;
    this.tvYunshi3 = tvYunshi3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. After inflate(inflater) this view is not
    // attached, and the caller must add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent. Attaching inside inflate would hand
    // the parent to bind, which would then cast and search the wrong view. Passing parent still
    // lets the inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.frag_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the code after the block turns into a resource name.
    int id;
    // Each lookup assigns id first, then breaks out of this block as soon as a view comes back
    // null. The success path returns from inside the block, so the code after it runs only when a
    // view is missing. Checks stop at the first absence, so if several ids are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_checkout;
      // findChildViewById looks the id up below rootView and the result is assigned to the
      // declared type. A view with the right id but an incompatible class therefore fails with a
      // ClassCastException here, not with the missing-id message.
      LinearLayout btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_danan;
      View btnDanan = ViewBindings.findChildViewById(rootView, id);
      if (btnDanan == null) {
        break missingId;
      }

      id = R.id.btn_dankan_cha;
      LinearLayout btnDankanCha = ViewBindings.findChildViewById(rootView, id);
      if (btnDankanCha == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_yunshi1;
      LinearLayout btnYunshi1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYunshi1 == null) {
        break missingId;
      }

      id = R.id.btn_yunshi2;
      LinearLayout btnYunshi2 = ViewBindings.findChildViewById(rootView, id);
      if (btnYunshi2 == null) {
        break missingId;
      }

      id = R.id.btn_yunshi3;
      LinearLayout btnYunshi3 = ViewBindings.findChildViewById(rootView, id);
      if (btnYunshi3 == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View first, so this null check only covers
      // whether the included layout is present at all.
      id = R.id.include_banner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Checks on the banner's own children happen inside LayoutFragTabBannerBinding.bind.
      // Whatever it throws propagates straight out of this method, since only a break reaches the
      // code after the block.
      LayoutFragTabBannerBinding binding_includeBanner = LayoutFragTabBannerBinding.bind(includeBanner);

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_vip;
      ImageView ivHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_nodatalogin_yunshi;
      RoundedImageView ivNodataloginYunshi = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataloginYunshi == null) {
        break missingId;
      }

      id = R.id.iv_qiandao;
      ImageView ivQiandao = ViewBindings.findChildViewById(rootView, id);
      if (ivQiandao == null) {
        break missingId;
      }

      id = R.id.iv_quan_hp;
      ImageView ivQuanHp = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanHp == null) {
        break missingId;
      }

      id = R.id.iv_quan_kp;
      ImageView ivQuanKp = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanKp == null) {
        break missingId;
      }

      id = R.id.iv_quan_kw;
      ImageView ivQuanKw = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanKw == null) {
        break missingId;
      }

      id = R.id.iv_quan_tz;
      ImageView ivQuanTz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanTz == null) {
        break missingId;
      }

      id = R.id.iv_quan_xp;
      ImageView ivQuanXp = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanXp == null) {
        break missingId;
      }

      id = R.id.iv_quan_xz;
      ImageView ivQuanXz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanXz == null) {
        break missingId;
      }

      id = R.id.layout_emo;
      LinearLayout layoutEmo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmo == null) {
        break missingId;
      }

      id = R.id.line_yunshi1;
      View lineYunshi1 = ViewBindings.findChildViewById(rootView, id);
      if (lineYunshi1 == null) {
        break missingId;
      }

      id = R.id.line_yunshi2;
      View lineYunshi2 = ViewBindings.findChildViewById(rootView, id);
      if (lineYunshi2 == null) {
        break missingId;
      }

      id = R.id.line_yunshi3;
      View lineYunshi3 = ViewBindings.findChildViewById(rootView, id);
      if (lineYunshi3 == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_hepan;
      LinearLayout llHepan = ViewBindings.findChildViewById(rootView, id);
      if (llHepan == null) {
        break missingId;
      }

      id = R.id.ll_kapai;
      LinearLayout llKapai = ViewBindings.findChildViewById(rootView, id);
      if (llKapai == null) {
        break missingId;
      }

      id = R.id.ll_kuaiwen;
      LinearLayout llKuaiwen = ViewBindings.findChildViewById(rootView, id);
      if (llKuaiwen == null) {
        break missingId;
      }

      id = R.id.ll_qiandao;
      LinearLayout llQiandao = ViewBindings.findChildViewById(rootView, id);
      if (llQiandao == null) {
        break missingId;
      }

      id = R.id.ll_touzi;
      LinearLayout llTouzi = ViewBindings.findChildViewById(rootView, id);
      if (llTouzi == null) {
        break missingId;
      }

      id = R.id.ll_wushuju;
      LinearLayout llWushuju = ViewBindings.findChildViewById(rootView, id);
      if (llWushuju == null) {
        break missingId;
      }

      id = R.id.ll_xingpan;
      LinearLayout llXingpan = ViewBindings.findChildViewById(rootView, id);
      if (llXingpan == null) {
        break missingId;
      }

      id = R.id.ll_xingzuo;
      LinearLayout llXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (llXingzuo == null) {
        break missingId;
      }

      id = R.id.ll_youshuju;
      FrameLayout llYoushuju = ViewBindings.findChildViewById(rootView, id);
      if (llYoushuju == null) {
        break missingId;
      }

      // These two ids are written in camelCase rather than with underscores, matching
      // R.id.recyclerView and R.id.smartRefresh exactly. Renaming either id in the layout means
      // renaming the constant here as well.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodatalogin_yunshi;
      TextView tvNodataloginYunshi = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataloginYunshi == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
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

      id = R.id.tv_yun1;
      TextView tvYun1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYun1 == null) {
        break missingId;
      }

      id = R.id.tv_yun2;
      TextView tvYun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYun2 == null) {
        break missingId;
      }

      id = R.id.tv_yun3;
      TextView tvYun3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYun3 == null) {
        break missingId;
      }

      id = R.id.tv_yun4;
      TextView tvYun4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYun4 == null) {
        break missingId;
      }

      id = R.id.tv_yunshi1;
      TextView tvYunshi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshi1 == null) {
        break missingId;
      }

      id = R.id.tv_yunshi2;
      TextView tvYunshi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshi2 == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every id above, include_banner among them, was
      // found.
      id = R.id.tv_yunshi3;
      TextView tvYunshi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshi3 == null) {
        break missingId;
      }

      // Nothing above tests rootView's own type, so a root that is not a LinearLayout fails this
      // cast with a ClassCastException, and only after all the child lookups have succeeded. The
      // arguments are positional and must follow the constructor's parameter order.
      return new FragTabBinding((LinearLayout) rootView, btnCheckout, btnDanan, btnDankanCha,
          btnMore, btnYunshi1, btnYunshi2, btnYunshi3, binding_includeBanner, ivHead, ivHeadVip,
          ivNodataloginYunshi, ivQiandao, ivQuanHp, ivQuanKp, ivQuanKw, ivQuanTz, ivQuanXp,
          ivQuanXz, layoutEmo, lineYunshi1, lineYunshi2, lineYunshi3, llFenxiang, llHepan, llKapai,
          llKuaiwen, llQiandao, llTouzi, llWushuju, llXingpan, llXingzuo, llYoushuju, recyclerView,
          smartRefresh, topView, tvMsg, tvName, tvNodata, tvNodataloginYunshi, tvSignIn, tvTitle,
          tvXingzuo, tvYun1, tvYun2, tvYun3, tvYun4, tvYunshi1, tvYunshi2, tvYunshi3);
    }
    // Reached only through a break. getResourceName turns the saved id into its full name in the
    // package:type/entry form, for example package:id/tv_msg when tv_msg is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, if btn_checkout, the
    // first id checked, is absent, no later lookup runs, and the message names btn_checkout even
    // when other views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
