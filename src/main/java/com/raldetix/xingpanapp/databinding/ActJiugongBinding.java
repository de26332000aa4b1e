/*
 * Wraps the act_jiugong layout, whose root is a FrameLayout, unlike the LinearLayout roots of the
 * other bindings here. bind resolves thirteen children by id and wraps the two includes in
 * ViewTopWhiteBinding and IncludeShareBottomBinding. It returns a binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id. inflate
 * just builds the tree and delegates to bind.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActJiugongBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView here, while ActFateTripDetailBinding types the same btn_sure id as an ImageView;
   * each binding follows its own layout's view type for that id.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnXingpan;

  /**
   * A nested binding for the include with id include, built by ViewTopWhiteBinding.bind.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  /**
   * The second nested binding, built by IncludeShareBottomBinding.bind from the include_share
   * view.
   */
  @NonNull
  public final IncludeShareBottomBinding includeShare;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This and rvJiugong2 are two separate RecyclerViews with distinct ids, each needing its own
   * adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rvJiugong;

  @NonNull
  public final RecyclerView rvJiugong2;

  @NonNull
  public final TextView tvTitleJiu;

  @NonNull
  public final TextView tvTitleJiuTemp;

  private ActJiugongBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout btnXingpan, @NonNull ViewTopWhiteBinding include,
      @NonNull IncludeShareBottomBinding includeShare, @NonNull AppCompatImageView ivBg,
      @NonNull RelativeLayout layoutA, @NonNull LinearLayout layoutB,
      @NonNull ConstraintLayout llShare, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvJiugong, @NonNull RecyclerView rvJiugong2,
      @NonNull TextView tvTitleJiu, @NonNull TextView tvTitleJiuTemp) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnXingpan = btnXingpan;
    this.include = include;
    this.includeShare = includeShare;
    this.ivBg = ivBg;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.llShare = llShare;
    this.nestedScrollView = nestedScrollView;
    this.rvJiugong = rvJiugong;
    this.rvJiugong2 = rvJiugong2;
    this.tvTitleJiu = tvTitleJiu;
    this.tvTitleJiuTemp = tvTitleJiuTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJiugongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJiugongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.act_jiugong, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJiugongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so the error can name its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_xingpan;
      LinearLayout btnXingpan = ViewBindings.findChildViewById(rootView, id);
      if (btnXingpan == null) {
        break missingId;
      }

      // R.id.include is reused by other layouts, but the lookup searches only under this rootView,
      // so the reuse does not clash.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Both includes are wrapped as soon as they are found, so errors from their own bind methods
      // appear before later ids are checked.
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.include_share;
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      IncludeShareBottomBinding binding_includeShare = IncludeShareBottomBinding.bind(includeShare);

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_a;
      RelativeLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_b;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_jiugong;
      RecyclerView rvJiugong = ViewBindings.findChildViewById(rootView, id);
      if (rvJiugong == null) {
        break missingId;
      }

      id = R.id.rv_jiugong2;
      RecyclerView rvJiugong2 = ViewBindings.findChildViewById(rootView, id);
      if (rvJiugong2 == null) {
        break missingId;
      }

      id = R.id.tv_title_jiu;
      TextView tvTitleJiu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJiu == null) {
        break missingId;
      }

      id = R.id.tv_title_jiu_temp;
      TextView tvTitleJiuTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJiuTemp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a LinearLayout root would throw
      // ClassCastException here.
      return new ActJiugongBinding((FrameLayout) rootView, btnSure, btnXingpan, binding_include,
          binding_includeShare, ivBg, layoutA, layoutB, llShare, nestedScrollView, rvJiugong,
          rvJiugong2, tvTitleJiu, tvTitleJiuTemp);
    }
    // Example: if rv_jiugong2 is missing, the ten lookups before it succeed, id holds
    // R.id.rv_jiugong2, and the message ends with a name of the form package:id/rv_jiugong2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked; no partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
