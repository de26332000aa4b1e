/*
 * Gives typed access to the act_xingpan_set layout. It holds a LinearLayout root, a btnSure
 * TextView, an include kept as a nested ViewTopBinding, and three RecyclerViews named rvGongwei,
 * rvStar and rvXiangwei. Callers inflate through either overload or bind an existing tree, and
 * both routes end in bind. bind checks the five ids in order and builds the holder only when all
 * of them resolve.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActXingpanSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ViewTopBinding include;

  /**
   * The three RecyclerViews are independent fields, and this class attaches no adapter or layout
   * manager to any of them.
   */
  @NonNull
  public final RecyclerView rvGongwei;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvXiangwei;

  private ActXingpanSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ViewTopBinding include, @NonNull RecyclerView rvGongwei,
      @NonNull RecyclerView rvStar, @NonNull RecyclerView rvXiangwei) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.include = include;
    this.rvGongwei = rvGongwei;
    this.rvStar = rvStar;
    this.rvXiangwei = rvXiangwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXingpanSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is inflated without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXingpanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and the addView below handles attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_xingpan_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXingpanSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before any of the three RecyclerView lookups.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_gongwei;
      RecyclerView rvGongwei = ViewBindings.findChildViewById(rootView, id);
      if (rvGongwei == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.rv_xiangwei;
      RecyclerView rvXiangwei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiangwei == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ActXingpanSetBinding((LinearLayout) rootView, btnSure, binding_include, rvGongwei,
          rvStar, rvXiangwei);
    }
    // For a layout missing both rv_star and rv_xiangwei, the message names rv_star, which is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
