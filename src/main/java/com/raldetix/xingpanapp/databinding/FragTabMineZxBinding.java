/*
 * Wraps the frag_tab_mine_zx layout in an object whose final fields hold its LinearLayout root and
 * twenty-six child views, so callers reach each view without their own lookups. Both inflate
 * overloads pass the new root to bind. bind looks up every child by id in a fixed order and hands
 * the results to the private constructor. It is the only place that checks for missing views. An
 * instance holds nothing but these references, set once and never changed.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragTabMineZxBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and filled by the constructor with a view that
   * bind has already found non-null, so callers need no null checks.
   */
  @NonNull
  public final BGAProgressBar bgaProgressBar;

  @NonNull
  public final TextView btTitleRight;

  @NonNull
  public final LinearLayout btnMsg;

  @NonNull
  public final TextView btnWanshan;

  /**
   * Typed as the RoundedImageView library class, so the layout's iv_head element must be that
   * class or a subclass; otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llFensi;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llHmd;

  @NonNull
  public final LinearLayout llJieda;

  @NonNull
  public final LinearLayout llJiesuan;

  @NonNull
  public final LinearLayout llLianmai;

  @NonNull
  public final LinearLayout llLwjl;

  @NonNull
  public final LinearLayout llShouyi;

  @NonNull
  public final LinearLayout llSouyi;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llZhanghu;

  @NonNull
  public final BGAProgressBar renqiProgressBar;

  @NonNull
  public final TextView renqiTv;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvBlackCount;

  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvFensiCount;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGuanzhuNum;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, and its one call is at the end of bind, so an instance exists only after every lookup
   * has succeeded.
   */
  private FragTabMineZxBinding(@NonNull LinearLayout rootView, @NonNull BGAProgressBar bgaProgressBar,
      @NonNull TextView btTitleRight, @NonNull LinearLayout btnMsg, @NonNull TextView btnWanshan,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llFensi,
      @NonNull LinearLayout llGuanzhu, @NonNull LinearLayout llHmd, @NonNull LinearLayout llJieda,
      @NonNull LinearLayout llJiesuan, @NonNull LinearLayout llLianmai,
      @NonNull LinearLayout llLwjl, @NonNull LinearLayout llShouyi,
      @NonNull LinearLayout llSouyi, @NonNull LinearLayout llXieyi,
      @NonNull LinearLayout llZhanghu, @NonNull BGAProgressBar renqiProgressBar,
      @NonNull TextView renqiTv, @NonNull TextView tvAttentionCount, @NonNull TextView tvBlackCount,
      @NonNull TextView tvBlackNum, @NonNull TextView tvFensiCount, @NonNull TextView tvFensiNum,
      @NonNull TextView tvGrade, @NonNull TextView tvGuanzhuNum, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bgaProgressBar = bgaProgressBar;
    this.btTitleRight = btTitleRight;
    this.btnMsg = btnMsg;
    this.btnWanshan = btnWanshan;
    this.ivHead = ivHead;
    this.llFensi = llFensi;
    this.llGuanzhu = llGuanzhu;
    this.llHmd = llHmd;
    this.llJieda = llJieda;
    this.llJiesuan = llJiesuan;
    this.llLianmai = llLianmai;
    this.llLwjl = llLwjl;
    this.llShouyi = llShouyi;
    this.llSouyi = llSouyi;
    this.llXieyi = llXieyi;
    this.llZhanghu = llZhanghu;
    this.renqiProgressBar = renqiProgressBar;
    this.renqiTv = renqiTv;
    this.tvAttentionCount = tvAttentionCount;
    this.tvBlackCount = tvBlackCount;
    this.tvBlackNum = tvBlackNum;
    this.tvFensiCount = tvFensiCount;
    this.tvFensiNum = tvFensiNum;
    this.tvGrade = tvGrade;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns the same view object bind received, cast to LinearLayout; after inflate this is the
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
   * detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragTabMineZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragTabMineZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself rather than the parent, while
    // a non-null parent still supplies matching layout parameters; bind needs that root.
    View root = inflater.inflate(R.layout.frag_tab_mine_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if a lookup fails and bind throws,
    // root stays in parent with no binding returned.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a LinearLayout with all
   * twenty-six ids below it, each on a view of the declared class.
   */
  @NonNull
  public static FragTabMineZxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this labeled block and goes straight to the resource-name lookup after it; id
    // is set before each search, so there it holds the id that just came back null.
    missingId: {
      id = R.id.bga_ProgressBar;
      BGAProgressBar bgaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bgaProgressBar == null) {
        break missingId;
      }

      // Example: if bga_ProgressBar is present but bt_title_right is absent, the break fires with
      // id equal to R.id.bt_title_right, and the message names that view even if later views are
      // missing too.
      id = R.id.bt_title_right;
      TextView btTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (btTitleRight == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      LinearLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_wanshan;
      TextView btnWanshan = ViewBindings.findChildViewById(rootView, id);
      if (btnWanshan == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_fensi;
      LinearLayout llFensi = ViewBindings.findChildViewById(rootView, id);
      if (llFensi == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_hmd;
      LinearLayout llHmd = ViewBindings.findChildViewById(rootView, id);
      if (llHmd == null) {
        break missingId;
      }

      id = R.id.ll_jieda;
      LinearLayout llJieda = ViewBindings.findChildViewById(rootView, id);
      if (llJieda == null) {
        break missingId;
      }

      id = R.id.ll_jiesuan;
      LinearLayout llJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (llJiesuan == null) {
        break missingId;
      }

      id = R.id.ll_lianmai;
      LinearLayout llLianmai = ViewBindings.findChildViewById(rootView, id);
      if (llLianmai == null) {
        break missingId;
      }

      id = R.id.ll_lwjl;
      LinearLayout llLwjl = ViewBindings.findChildViewById(rootView, id);
      if (llLwjl == null) {
        break missingId;
      }

      id = R.id.ll_shouyi;
      LinearLayout llShouyi = ViewBindings.findChildViewById(rootView, id);
      if (llShouyi == null) {
        break missingId;
      }

      id = R.id.ll_souyi;
      LinearLayout llSouyi = ViewBindings.findChildViewById(rootView, id);
      if (llSouyi == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_zhanghu;
      LinearLayout llZhanghu = ViewBindings.findChildViewById(rootView, id);
      if (llZhanghu == null) {
        break missingId;
      }

      id = R.id.renqi_ProgressBar;
      BGAProgressBar renqiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (renqiProgressBar == null) {
        break missingId;
      }

      id = R.id.renqi_tv;
      TextView renqiTv = ViewBindings.findChildViewById(rootView, id);
      if (renqiTv == null) {
        break missingId;
      }

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_black_count;
      TextView tvBlackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackCount == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      TextView tvBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_fensi_count;
      TextView tvFensiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiCount == null) {
        break missingId;
      }

      id = R.id.tv_fensi_num;
      TextView tvFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_num;
      TextView tvGuanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhuNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other class fails here
      // with ClassCastException after all lookups have passed.
      return new FragTabMineZxBinding((LinearLayout) rootView, bgaProgressBar, btTitleRight,
          btnMsg, btnWanshan, ivHead, llFensi, llGuanzhu, llHmd, llJieda, llJiesuan, llLianmai,
          llLwjl, llShouyi, llSouyi, llXieyi, llZhanghu, renqiProgressBar, renqiTv,
          tvAttentionCount, tvBlackCount, tvBlackNum, tvFensiCount, tvFensiNum, tvGrade,
          tvGuanzhuNum, tvNickname);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.raldetix.xingpanapp:id/bt_title_right, so the message points at one exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
