/*
 * Gives typed, non-null references to the views of the zxs_act_huifu layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up six child ids, wraps the
 * include view in a ViewTopBinding and only then calls the private constructor, so an instance
 * never exists with a view missing.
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

public final class ZxsActHuifuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivDazhaohu;

  @NonNull
  public final LinearLayout llWenan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDazhaohuiMsg;

  /**
   * Called only from bind after every argument has passed its null check, so each field keeps its
   * non-null annotation.
   */
  private ZxsActHuifuBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull ImageView ivDazhaohu, @NonNull LinearLayout llWenan,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDazhaohuiMsg) {
    this.rootView = rootView;
    this.include = include;
    this.ivDazhaohu = ivDazhaohu;
    this.llWenan = llWenan;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvDazhaohuiMsg = tvDazhaohuiMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActHuifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActHuifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the new root; the root is added by hand so bind still receives the layout itself, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zxs_act_huifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActHuifuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookups run in this fixed order and id is set before each one, so when several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is bound as a nested ViewTopBinding before the remaining ids are
      // searched.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_dazhaohu;
      ImageView ivDazhaohu = ViewBindings.findChildViewById(rootView, id);
      if (ivDazhaohu == null) {
        break missingId;
      }

      id = R.id.ll_wenan;
      LinearLayout llWenan = ViewBindings.findChildViewById(rootView, id);
      if (llWenan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dazhaohui_msg;
      TextView tvDazhaohuiMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDazhaohuiMsg == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown even when all children were found.
      return new ZxsActHuifuBinding((LinearLayout) rootView, binding_include, ivDazhaohu, llWenan,
          recyclerView, tvConfirm, tvDazhaohuiMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
