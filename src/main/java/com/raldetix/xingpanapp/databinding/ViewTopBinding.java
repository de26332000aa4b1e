/*
 * Binds the view_top layout through view binding rather than data binding. There is no dirty
 * tracking or rebinding, only a one-time lookup of six child views, kept in final fields alongside
 * the root. inflate always inflates without attaching, attaches manually if asked, and then hands
 * the tree to bind. bind checks each required id in turn and fails with the name of the first one
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

/**
 * Binds layout view_top.
 */
public final class ViewTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMsgCounts;

  private ViewTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RelativeLayout rlBack, @NonNull TextView tvTitleRight, @NonNull RelativeLayout rlRight, @NonNull ImageView ivRight, @NonNull TextView tvMsgCounts) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rlBack = rlBack;
    this.tvTitleRight = tvTitleRight;
    this.rlRight = rlRight;
    this.ivRight = ivRight;
    this.tvMsgCounts = tvMsgCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view exactly once; passing true
    // here would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.view_top, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while success
    // returns from inside the block.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_msg_counts;
      TextView tvMsgCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCounts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ViewTopBinding((LinearLayout) rootView, tvTitle, rlBack, tvTitleRight, rlRight, ivRight, tvMsgCounts);
    }
    // For example, if rl_right is absent, id still holds R.id.rl_right, and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
