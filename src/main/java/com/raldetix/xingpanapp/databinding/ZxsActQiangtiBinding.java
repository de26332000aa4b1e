/*
 * Holds typed references to the views of the zxs_act_qiangti layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up every required child by id, wraps the included top bar in a ViewTopBinding, and
 * only then constructs the instance. Callers read the public final fields and getRoot afterwards.
 * A binding never changes once built, so it describes exactly one inflated tree and must be
 * rebuilt if the layout is inflated again.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ZxsActQiangtiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included top bar rather than exposing its raw view, so its children are reached
   * through this nested binding.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLianmaiYue;

  @NonNull
  public final TextView tvLianmaiYueShang;

  @NonNull
  public final TextView tvLianmaiZhou;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShouyiYue;

  @NonNull
  public final TextView tvShouyiYueShang;

  @NonNull
  public final TextView tvShouyiZhou;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ZxsActQiangtiBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView rvContent,
      @NonNull TextView tvLianmaiYue, @NonNull TextView tvLianmaiYueShang,
      @NonNull TextView tvLianmaiZhou, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
      @NonNull TextView tvName, @NonNull TextView tvShouyiYue, @NonNull TextView tvShouyiYueShang,
      @NonNull TextView tvShouyiZhou) {
    this.rootView = rootView;
    this.include = include;
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvLianmaiYue = tvLianmaiYue;
    this.tvLianmaiYueShang = tvLianmaiYueShang;
    this.tvLianmaiZhou = tvLianmaiZhou;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvName = tvName;
    this.tvShouyiYue = tvShouyiYue;
    this.tvShouyiYueShang = tvShouyiYueShang;
    this.tvShouyiZhou = tvShouyiZhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActQiangtiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in the window or a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActQiangtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand when asked; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zxs_act_qiangti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActQiangtiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the failing resource,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the include is found, so anything ViewTopBinding.bind throws ends this
      // method before the later ids are checked.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_yue;
      TextView tvLianmaiYue = ViewBindings.findChildViewById(rootView, id);
      if (tvLianmaiYue == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_yue_shang;
      TextView tvLianmaiYueShang = ViewBindings.findChildViewById(rootView, id);
      if (tvLianmaiYueShang == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_zhou;
      TextView tvLianmaiZhou = ViewBindings.findChildViewById(rootView, id);
      if (tvLianmaiZhou == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_yue;
      TextView tvShouyiYue = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiYue == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_yue_shang;
      TextView tvShouyiYueShang = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiYueShang == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_zhou;
      TextView tvShouyiZhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiZhou == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; most arguments share the TextView type, so
      // a swapped order would still compile and silently mislabel fields.
      return new ZxsActQiangtiBinding((LinearLayout) rootView, binding_include, ivHead, rvContent,
          tvLianmaiYue, tvLianmaiYueShang, tvLianmaiZhou, tvMsg1, tvMsg2, tvName, tvShouyiYue,
          tvShouyiYueShang, tvShouyiZhou);
    }
    // Turns the failing integer id into its full resource name so the exception names the exact
    // view, for example the entry for tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
