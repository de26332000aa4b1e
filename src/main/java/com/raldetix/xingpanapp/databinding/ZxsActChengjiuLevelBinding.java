/*
 * Holds typed references to the views of the zxs_act_chengjiu_level layout. This includes a nested
 * binding for the included header. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up sixteen views by id in a fixed order. The first of these is the view with id
 * include, which it wraps at once through ViewTopBinding.bind. The binding is built only when
 * every lookup succeeds. Otherwise a NullPointerException names the first id that was not found.
 * The root must be a LinearLayout because bind casts it, and getRoot returns it.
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

import com.raldetix.xingpanapp.R;

/**
 * Binds layout zxs_act_chengjiu_level.
 */
public final class ZxsActChengjiuLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView btnTiaozheng;

  @NonNull
  public final TextView btnTiaozheng2;

  @NonNull
  public final LinearLayout llYouwu;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvQuanxianMain;

  @NonNull
  public final TextView tvQuanxian;

  @NonNull
  public final TextView tvQuanxian2;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvZuan;

  @NonNull
  public final TextView tvLevel5;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ZxsActChengjiuLevelBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include, @NonNull TextView btnTiaozheng, @NonNull TextView btnTiaozheng2, @NonNull LinearLayout llYouwu, @NonNull LinearLayout llBottom, @NonNull TextView tvQuanxianMain, @NonNull TextView tvQuanxian, @NonNull TextView tvQuanxian2, @NonNull TextView tvHaoping, @NonNull TextView tvDati, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvZuan, @NonNull TextView tvLevel5) {
    this.rootView = rootView;
    this.include = include;
    this.btnTiaozheng = btnTiaozheng;
    this.btnTiaozheng2 = btnTiaozheng2;
    this.llYouwu = llYouwu;
    this.llBottom = llBottom;
    this.tvQuanxianMain = tvQuanxianMain;
    this.tvQuanxian = tvQuanxian;
    this.tvQuanxian2 = tvQuanxian2;
    this.tvHaoping = tvHaoping;
    this.tvDati = tvDati;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvZuan = tvZuan;
    this.tvLevel5 = tvLevel5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActChengjiuLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActChengjiuLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies LayoutParams. When attachToParent is true, parent has to be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.zxs_act_chengjiu_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActChengjiuLevelBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.include;
      // Fetched as a plain View, because ViewTopBinding.bind, called next, is what maps the views
      // inside the include.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from ViewTopBinding.bind propagates from here, ahead of the checks on all
      // the views that follow.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.btn_tiaozheng;
      TextView btnTiaozheng = ViewBindings.findChildViewById(rootView, id);
      if (btnTiaozheng == null) {
        break missingId;
      }

      id = R.id.btn_tiaozheng2;
      TextView btnTiaozheng2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTiaozheng2 == null) {
        break missingId;
      }

      id = R.id.ll_youwu;
      LinearLayout llYouwu = ViewBindings.findChildViewById(rootView, id);
      if (llYouwu == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_quanxian_main;
      TextView tvQuanxianMain = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxianMain == null) {
        break missingId;
      }

      id = R.id.tv_quanxian;
      TextView tvQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxian == null) {
        break missingId;
      }

      id = R.id.tv_quanxian2;
      TextView tvQuanxian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxian2 == null) {
        break missingId;
      }

      id = R.id.tv_haoping;
      TextView tvHaoping = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoping == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      // The level views are looked up as levels 1 to 4, then tv_zuan, then tv_level5. This order
      // decides only which id gets reported when several are missing.
      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_zuan;
      TextView tvZuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuan == null) {
        break missingId;
      }

      id = R.id.tv_level5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A layout root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ZxsActChengjiuLevelBinding((LinearLayout) rootView, binding_include, btnTiaozheng, btnTiaozheng2, llYouwu, llBottom, tvQuanxianMain, tvQuanxian, tvQuanxian2, tvHaoping, tvDati, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvZuan, tvLevel5);
    }
    // If both tv_level2 and tv_zuan were missing, only tv_level2 is reported, because the block is
    // left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, and the exception carries
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
