/*
 * Binds the act_liwu_dashang layout to typed fields for each required child view. inflate builds
 * the view tree and passes its root to bind. bind looks up each required id in turn, wraps the
 * included header in a ViewTopBinding and only then builds the immutable holder. Callers reach the
 * views through the public final fields and the root through getRoot. If any required id is
 * absent, bind throws rather than return a partly filled object.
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

public final class ActLiwuDashangBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which returns it as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * Holds the header as its own binding rather than as a raw View, so the header's children are
   * reachable as typed fields.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianming;

  @NonNull
  public final TextView tvTag;

  private ActLiwuDashangBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ViewTopBinding include, @NonNull RoundedImageView ivHead,
      @NonNull RecyclerView rvContent, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvQianming, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.include = include;
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvQianming = tvQianming;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiwuDashangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiwuDashangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent. bind needs that root to cast it to LinearLayout, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.act_liwu_dashang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiwuDashangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so when a break fires it names exactly the absent view, and
    // no later id is checked.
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
      // The header binding is built as soon as its view is found, before the remaining lookups, so
      // it is created even if a later view turns out to be missing.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qianming;
      TextView tvQianming = ViewBindings.findChildViewById(rootView, id);
      if (tvQianming == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after every lookup succeeded.
      return new ActLiwuDashangBinding((LinearLayout) rootView, btnSure, binding_include, ivHead,
          rvContent, tvMoney, tvName, tvQianming, tvTag);
    }
    // getResourceName turns the int id into its full name, for example
    // com.raldetix.xingpanapp:id/tv_tag when tvTag was the first missing view, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
