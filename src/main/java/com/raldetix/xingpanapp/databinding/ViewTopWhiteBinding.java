/*
 * Holds typed references to the views of the view_top_white layout, so callers can skip repeated
 * id lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds ten
 * child views by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id it could not find. The root must be a LinearLayout
 * because bind casts it, and getRoot returns that same root.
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
 * Binds layout view_top_white.
 */
public final class ViewTopWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight2;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ImageView ivRighttijiao2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewTopWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlRight2, @NonNull ImageView ivRight2, @NonNull RelativeLayout rlRight, @NonNull ImageView ivRight, @NonNull TextView tvTitleRight, @NonNull ImageView ivRighttijiao2, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rlBack = rlBack;
    this.rlRight2 = rlRight2;
    this.ivRight2 = ivRight2;
    this.rlRight = rlRight;
    this.ivRight = ivRight;
    this.tvTitleRight = tvTitleRight;
    this.ivRighttijiao2 = ivRighttijiao2;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies LayoutParams for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_top_white, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so a failed lookup can leave this labelled block
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.tv_title;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has that id.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right2;
      RelativeLayout rlRight2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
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

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_righttijiao2;
      ImageView ivRighttijiao2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRighttijiao2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewTopWhiteBinding((LinearLayout) rootView, tvTitle, rlBack, rlRight2, ivRight2, rlRight, ivRight, tvTitleRight, ivRighttijiao2, ivBack, layoutTop);
    }
    // If iv_back is absent, the first eight lookups pass, id holds R.id.iv_back, and the message
    // ends with its full resource name in package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
