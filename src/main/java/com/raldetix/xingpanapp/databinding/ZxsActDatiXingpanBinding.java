/*
 * Holds typed references to the views of the zxs_act_dati_xingpan layout. bind looks up the
 * include view and wraps it with ViewTopBinding.bind, then finds a name text, head image, info
 * text and RecyclerView. Any missing id stops the search with a NullPointerException naming it.
 * Both inflate overloads build the tree and route it through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

/**
 * Binds layout zxs_act_dati_xingpan.
 */
public final class ZxsActDatiXingpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view with id include, through which its inner views are
   * reached.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvInfo;

  /**
   * List view found by id. This class stores the reference and does nothing else with it.
   */
  @NonNull
  public final RecyclerView rvContent;

  private ZxsActDatiXingpanBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include, @NonNull TextView tvName, @NonNull ImageView ivHead, @NonNull TextView tvInfo, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.include = include;
    this.tvName = tvName;
    this.ivHead = ivHead;
    this.tvInfo = tvInfo;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActDatiXingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActDatiXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies LayoutParams. The addView
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxs_act_dati_xingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActDatiXingpanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included view before the other lookups run, so any exception from
      // ViewTopBinding.bind surfaces first.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ZxsActDatiXingpanBinding((LinearLayout) rootView, binding_include, tvName, ivHead, tvInfo, rvContent);
    }
    // id still holds the id of the first failed lookup. If tv_info is absent, for example, the
    // message names tv_info and not rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
