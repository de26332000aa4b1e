/*
 * Wraps frag_tab_home_zx, a LinearLayout root with thirty-six required child views of text, image,
 * layout, list, refresh and banner types. Callers build it through inflate or bind and read the
 * views from public final fields. bind looks up each id in a fixed order inside a labeled block
 * and stops at the first one that is absent. It then throws NullPointerException naming that id,
 * so a half-built binding never reaches a caller. The constructor is private, so bind is the only
 * place an instance is made.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds layout frag_tab_home_zx.
 */
public final class FragTabHomeZxBinding implements ViewBinding {
  /**
   * The root is kept private and is reached through getRoot. It is typed LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor. The field order, the
   * constructor parameters and bind's lookup order all follow the same sequence.
   */
  @NonNull
  public final TextView btnQiangtiZizhu;

  @NonNull
  public final TextView btnLianmai;

  @NonNull
  public final TextView btnQiangtiZizhi;

  @NonNull
  public final TextView btnQiangtiPutong;

  /**
   * This is the only RelativeLayout field, so the layout must declare that class, or a subclass of
   * it, under rl_huiping.
   */
  @NonNull
  public final RelativeLayout rlHuiping;

  @NonNull
  public final TextView btnFangke;

  @NonNull
  public final ImageView ivBang1;

  @NonNull
  public final ImageView ivBang2;

  @NonNull
  public final ImageView ivBang3;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llDati;

  @NonNull
  public final LinearLayout llLianmai;

  @NonNull
  public final TextView btnQiehuanLine;

  /**
   * The refresh container and the banner further down are third-party view classes. The layout
   * must use those exact classes, or subclasses, for bind's casts to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView ivNor;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvBang1;

  @NonNull
  public final TextView tvBang2;

  @NonNull
  public final TextView tvBang3;

  /**
   * This is the single list in this layout. Its adapter and layout manager are set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvDjdNum;

  @NonNull
  public final LinearLayout layoutKw;

  @NonNull
  public final LinearLayout layoutTz;

  @NonNull
  public final LinearLayout layoutKp;

  @NonNull
  public final LinearLayout layoutXp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView countLainmai;

  @NonNull
  public final TextView countFangke;

  @NonNull
  public final TextView countPinglun;

  @NonNull
  public final TextView tvFenXingpan;

  @NonNull
  public final TextView tvFenKuaiwen;

  @NonNull
  public final TextView tvFenTouzi;

  @NonNull
  public final TextView tvFenTaluo;

  @NonNull
  public final TextView tvFenHaoping;

  /**
   * The constructor only copies its arguments. A null check is not needed because bind passes only
   * views it has already found.
   */
  private FragTabHomeZxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQiangtiZizhu, @NonNull TextView btnLianmai, @NonNull TextView btnQiangtiZizhi, @NonNull TextView btnQiangtiPutong, @NonNull RelativeLayout rlHuiping, @NonNull TextView btnFangke, @NonNull ImageView ivBang1, @NonNull ImageView ivBang2, @NonNull ImageView ivBang3, @NonNull ImageView ivHead, @NonNull LinearLayout llDati, @NonNull LinearLayout llLianmai, @NonNull TextView btnQiehuanLine, @NonNull SmartRefreshLayout smartRefresh, @NonNull ImageView ivNor, @NonNull ImageView ivSel, @NonNull TextView tvBang1, @NonNull TextView tvBang2, @NonNull TextView tvBang3, @NonNull RecyclerView recyclerView, @NonNull Banner banner, @NonNull TextView tvDjdNum, @NonNull LinearLayout layoutKw, @NonNull LinearLayout layoutTz, @NonNull LinearLayout layoutKp, @NonNull LinearLayout layoutXp, @NonNull TextView tvName, @NonNull TextView tvXingzuo, @NonNull TextView countLainmai, @NonNull TextView countFangke, @NonNull TextView countPinglun, @NonNull TextView tvFenXingpan, @NonNull TextView tvFenKuaiwen, @NonNull TextView tvFenTouzi, @NonNull TextView tvFenTaluo, @NonNull TextView tvFenHaoping) {
    this.rootView = rootView;
    this.btnQiangtiZizhu = btnQiangtiZizhu;
    this.btnLianmai = btnLianmai;
    this.btnQiangtiZizhi = btnQiangtiZizhi;
    this.btnQiangtiPutong = btnQiangtiPutong;
    this.rlHuiping = rlHuiping;
    this.btnFangke = btnFangke;
    this.ivBang1 = ivBang1;
    this.ivBang2 = ivBang2;
    this.ivBang3 = ivBang3;
    this.ivHead = ivHead;
    this.llDati = llDati;
    this.llLianmai = llLianmai;
    this.btnQiehuanLine = btnQiehuanLine;
    this.smartRefresh = smartRefresh;
    this.ivNor = ivNor;
    this.ivSel = ivSel;
    this.tvBang1 = tvBang1;
    this.tvBang2 = tvBang2;
    this.tvBang3 = tvBang3;
    this.recyclerView = recyclerView;
    this.banner = banner;
    this.tvDjdNum = tvDjdNum;
    this.layoutKw = layoutKw;
    this.layoutTz = layoutTz;
    this.layoutKp = layoutKp;
    this.layoutXp = layoutXp;
    this.tvName = tvName;
    this.tvXingzuo = tvXingzuo;
    this.countLainmai = countLainmai;
    this.countFangke = countFangke;
    this.countPinglun = countPinglun;
    this.tvFenXingpan = tvFenXingpan;
    this.tvFenKuaiwen = tvFenKuaiwen;
    this.tvFenTouzi = tvFenTouzi;
    this.tvFenTaluo = tvFenTaluo;
    this.tvFenHaoping = tvFenHaoping;
  }

  /**
   * getRoot returns the same root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root tag are not applied, because a parent is
   * needed to build its layout params.
   */
  @NonNull
  public static FragTabHomeZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * BaseVBFragment calls this overload by reflection, passing the fragment container and false.
   */
  @NonNull
  public static FragTabHomeZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root. With true it
    // would return the parent, and bind would search the wrong view tree.
    View root = inflater.inflate(R.layout.frag_tab_home_zx, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so calling with true and a null parent fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reuses a view that is already inflated. The root must be a LinearLayout holding all thirty-six
   * ids somewhere below it.
   */
  @NonNull
  public static FragTabHomeZxBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path can still read the last id that was
    // tried.
    int id;
    // Any break from this labeled block skips the constructor and goes straight to the error
    // lines.
    missingId: {
      id = R.id.btn_qiangti_zizhu;
      // findChildViewById searches the descendants of rootView, not rootView itself. The local
      // variable's declared type adds a cast, so a view of a different class under this id throws
      // ClassCastException instead of returning null.
      TextView btnQiangtiZizhu = ViewBindings.findChildViewById(rootView, id);
      if (btnQiangtiZizhu == null) {
        break missingId;
      }

      id = R.id.btn_lianmai;
      TextView btnLianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnLianmai == null) {
        break missingId;
      }

      id = R.id.btn_qiangti_zizhi;
      TextView btnQiangtiZizhi = ViewBindings.findChildViewById(rootView, id);
      if (btnQiangtiZizhi == null) {
        break missingId;
      }

      id = R.id.btn_qiangti_putong;
      TextView btnQiangtiPutong = ViewBindings.findChildViewById(rootView, id);
      if (btnQiangtiPutong == null) {
        break missingId;
      }

      id = R.id.rl_huiping;
      RelativeLayout rlHuiping = ViewBindings.findChildViewById(rootView, id);
      if (rlHuiping == null) {
        break missingId;
      }

      id = R.id.btn_fangke;
      TextView btnFangke = ViewBindings.findChildViewById(rootView, id);
      if (btnFangke == null) {
        break missingId;
      }

      id = R.id.iv_bang1;
      ImageView ivBang1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBang1 == null) {
        break missingId;
      }

      id = R.id.iv_bang2;
      ImageView ivBang2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBang2 == null) {
        break missingId;
      }

      id = R.id.iv_bang3;
      ImageView ivBang3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBang3 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_dati;
      LinearLayout llDati = ViewBindings.findChildViewById(rootView, id);
      if (llDati == null) {
        break missingId;
      }

      id = R.id.ll_lianmai;
      LinearLayout llLianmai = ViewBindings.findChildViewById(rootView, id);
      if (llLianmai == null) {
        break missingId;
      }

      id = R.id.btn_qiehuan_line;
      TextView btnQiehuanLine = ViewBindings.findChildViewById(rootView, id);
      if (btnQiehuanLine == null) {
        break missingId;
      }

      // Lookups continue in declaration order. For example, if tv_bang2 and banner are both
      // absent, the break happens at tv_bang2, so only tv_bang2 is reported.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.iv_nor;
      ImageView ivNor = ViewBindings.findChildViewById(rootView, id);
      if (ivNor == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_bang1;
      TextView tvBang1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBang1 == null) {
        break missingId;
      }

      id = R.id.tv_bang2;
      TextView tvBang2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBang2 == null) {
        break missingId;
      }

      id = R.id.tv_bang3;
      TextView tvBang3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBang3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The banner is found by id like the other views, and its class must match through the same
      // cast.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_djd_num;
      TextView tvDjdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDjdNum == null) {
        break missingId;
      }

      id = R.id.layout_kw;
      LinearLayout layoutKw = ViewBindings.findChildViewById(rootView, id);
      if (layoutKw == null) {
        break missingId;
      }

      id = R.id.layout_tz;
      LinearLayout layoutTz = ViewBindings.findChildViewById(rootView, id);
      if (layoutTz == null) {
        break missingId;
      }

      id = R.id.layout_kp;
      LinearLayout layoutKp = ViewBindings.findChildViewById(rootView, id);
      if (layoutKp == null) {
        break missingId;
      }

      id = R.id.layout_xp;
      LinearLayout layoutXp = ViewBindings.findChildViewById(rootView, id);
      if (layoutXp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.count_lainmai;
      TextView countLainmai = ViewBindings.findChildViewById(rootView, id);
      if (countLainmai == null) {
        break missingId;
      }

      id = R.id.count_fangke;
      TextView countFangke = ViewBindings.findChildViewById(rootView, id);
      if (countFangke == null) {
        break missingId;
      }

      id = R.id.count_pinglun;
      TextView countPinglun = ViewBindings.findChildViewById(rootView, id);
      if (countPinglun == null) {
        break missingId;
      }

      id = R.id.tv_fen_xingpan;
      TextView tvFenXingpan = ViewBindings.findChildViewById(rootView, id);
      if (tvFenXingpan == null) {
        break missingId;
      }

      id = R.id.tv_fen_kuaiwen;
      TextView tvFenKuaiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvFenKuaiwen == null) {
        break missingId;
      }

      id = R.id.tv_fen_touzi;
      TextView tvFenTouzi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenTouzi == null) {
        break missingId;
      }

      id = R.id.tv_fen_taluo;
      TextView tvFenTaluo = ViewBindings.findChildViewById(rootView, id);
      if (tvFenTaluo == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all thirty-six views were found.
      id = R.id.tv_fen_haoping;
      TextView tvFenHaoping = ViewBindings.findChildViewById(rootView, id);
      if (tvFenHaoping == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another class throws
      // ClassCastException.
      return new FragTabHomeZxBinding((LinearLayout) rootView, btnQiangtiZizhu, btnLianmai, btnQiangtiZizhi, btnQiangtiPutong, rlHuiping, btnFangke, ivBang1, ivBang2, ivBang3, ivHead, llDati, llLianmai, btnQiehuanLine, smartRefresh, ivNor, ivSel, tvBang1, tvBang2, tvBang3, recyclerView, banner, tvDjdNum, layoutKw, layoutTz, layoutKp, layoutXp, tvName, tvXingzuo, countLainmai, countFangke, countPinglun, tvFenXingpan, tvFenKuaiwen, tvFenTouzi, tvFenTaluo, tvFenHaoping);
    }
    // getResourceName turns the failed id into package:id/entry form, for example ending in
    // id/tv_fen_haoping, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning a partial binding, so callers
    // never see a field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
