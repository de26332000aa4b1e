/*
 * Binds the act_my_answer_details_new layout to thirty typed fields: text views, plain and rounded
 * image views, two linear layouts, a relative layout, a RecyclerView, a MyXingpanView and the
 * nested top-bar binding. Both inflate overloads funnel into bind, which looks the IDs up in a
 * fixed order and stops at the first one absent from the tree. Only a complete set produces an
 * instance, whose fields are final and set once by the private constructor.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActMyAnswerDetailsNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so a Button or other TextView subclass under btn_sure binds here but
   * is exposed only through TextView methods.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The numbered views (ivKaipa, touziIv, touziTv and tvKapai, three each) are looked up
   * independently, so a layout lacking only the third of any trio still fails the whole bind.
   */
  @NonNull
  public final ImageView ivKaipa1;

  @NonNull
  public final ImageView ivKaipa2;

  @NonNull
  public final ImageView ivKaipa3;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LinearLayout llKapai;

  @NonNull
  public final LinearLayout llTouzi;

  @NonNull
  public final TextView orderStatue;

  @NonNull
  public final TextView qType;

  /**
   * Only the view is bound; this class sets no adapter or layout manager, so the caller must
   * attach them before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the included top bar's binding rather than its root view.
   */
  @NonNull
  public final ViewTopBinding top;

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
  public final TextView tvBtm;

  @NonNull
  public final TextView tvDrjd;

  @NonNull
  public final TextView tvGrabTheLight;

  @NonNull
  public final TextView tvKapai1;

  @NonNull
  public final TextView tvKapai2;

  @NonNull
  public final TextView tvKapai3;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvShangjin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as the app's MyXingpanView, so the element with ID web must be that class or a subclass
   * of it.
   */
  @NonNull
  public final MyXingpanView web;

  @NonNull
  public final ImageView xingpanYinsi;

  /**
   * All thirty-one views arrive positionally, and sixteen parameters share the TextView type, so
   * two swapped arguments in bind still compile but wire fields to the wrong views.
   */
  private ActMyAnswerDetailsNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ImageView ivIcon, @NonNull ImageView ivKaipa1, @NonNull ImageView ivKaipa2,
      @NonNull ImageView ivKaipa3, @NonNull RelativeLayout layoutStatus,
      @NonNull LinearLayout llKapai, @NonNull LinearLayout llTouzi, @NonNull TextView orderStatue,
      @NonNull TextView qType, @NonNull RecyclerView recyclerView, @NonNull ViewTopBinding top,
      @NonNull RoundedImageView touziIv1, @NonNull RoundedImageView touziIv2,
      @NonNull RoundedImageView touziIv3, @NonNull TextView touziTv1, @NonNull TextView touziTv2,
      @NonNull TextView touziTv3, @NonNull TextView tvBtm, @NonNull TextView tvDrjd,
      @NonNull TextView tvGrabTheLight, @NonNull TextView tvKapai1, @NonNull TextView tvKapai2,
      @NonNull TextView tvKapai3, @NonNull TextView tvMsg, @NonNull TextView tvShangjin,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull MyXingpanView web,
      @NonNull ImageView xingpanYinsi) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivIcon = ivIcon;
    this.ivKaipa1 = ivKaipa1;
    this.ivKaipa2 = ivKaipa2;
    this.ivKaipa3 = ivKaipa3;
    this.layoutStatus = layoutStatus;
    this.llKapai = llKapai;
    this.llTouzi = llTouzi;
    this.orderStatue = orderStatue;
    this.qType = qType;
    this.recyclerView = recyclerView;
    this.top = top;
    this.touziIv1 = touziIv1;
    this.touziIv2 = touziIv2;
    this.touziIv3 = touziIv3;
    this.touziTv1 = touziTv1;
    this.touziTv2 = touziTv2;
    this.touziTv3 = touziTv3;
    this.tvBtm = tvBtm;
    this.tvDrjd = tvDrjd;
    this.tvGrabTheLight = tvGrabTheLight;
    this.tvKapai1 = tvKapai1;
    this.tvKapai2 = tvKapai2;
    this.tvKapai3 = tvKapai3;
    this.tvMsg = tvMsg;
    this.tvShangjin = tvShangjin;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.web = web;
    this.xingpanYinsi = xingpanYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAnswerDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so root layout attributes that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAnswerDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_answer_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAnswerDetailsNewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the lookups, so after a break it still holds the ID that failed;
    // the lookups run in a fixed order, so when several views are missing only the first one
    // checked is reported.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this ID
      // but another class throws ClassCastException here instead of taking the missing-ID path.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.layout_status;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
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

      id = R.id.order_statue;
      TextView orderStatue = ViewBindings.findChildViewById(rootView, id);
      if (orderStatue == null) {
        break missingId;
      }

      id = R.id.q_type;
      TextView qType = ViewBindings.findChildViewById(rootView, id);
      if (qType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by ViewTopBinding.bind, which runs before
      // any of the IDs after top are checked.
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.touzi_iv1;
      // These three must be RoundedImageView or a subclass in the layout; a plain ImageView under
      // the same ID fails the cast on assignment.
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

      id = R.id.tv_btm;
      TextView tvBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtm == null) {
        break missingId;
      }

      id = R.id.tv_drjd;
      TextView tvDrjd = ViewBindings.findChildViewById(rootView, id);
      if (tvDrjd == null) {
        break missingId;
      }

      id = R.id.tv_grab_the_light;
      TextView tvGrabTheLight = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTheLight == null) {
        break missingId;
      }

      id = R.id.tv_kapai1;
      TextView tvKapai1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai1 == null) {
        break missingId;
      }

      id = R.id.tv_kapai2;
      TextView tvKapai2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai2 == null) {
        break missingId;
      }

      id = R.id.tv_kapai3;
      TextView tvKapai3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKapai3 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_shangjin;
      TextView tvShangjin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangjin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web;
      // Looked up like the others, but typed as the custom view, so this is where a layout using a
      // different class for web would fail.
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.xingpan_yinsi;
      ImageView xingpanYinsi = ViewBindings.findChildViewById(rootView, id);
      if (xingpanYinsi == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the lookup order
      // above; the LinearLayout cast comes last and throws ClassCastException if the root is
      // another type.
      return new ActMyAnswerDetailsNewBinding((LinearLayout) rootView, btnSure, ivIcon, ivKaipa1,
          ivKaipa2, ivKaipa3, layoutStatus, llKapai, llTouzi, orderStatue, qType, recyclerView,
          binding_top, touziIv1, touziIv2, touziIv3, touziTv1, touziTv2, touziTv3, tvBtm, tvDrjd,
          tvGrabTheLight, tvKapai1, tvKapai2, tvKapai3, tvMsg, tvShangjin, tvTime, tvType, web,
          xingpanYinsi);
    }
    // Reached only through a break; e.g. if every lookup up to tv_type succeeds and web is
    // missing, id is R.id.web and getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
