/*
 * Holds typed references to nine required views under a LinearLayout root, so callers avoid
 * repeated lookups. inflate builds the tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind checks each ID in a fixed order and either
 * constructs the binding with every field non-null or throws, so no partly filled instance exists.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class AImMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGuanzhu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final LinearLayoutCompat rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private AImMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGuanzhu,
      @NonNull FrameLayout container, @NonNull ImageView ivRight, @NonNull LinearLayout llGuanzhu,
      @NonNull TextView onlineStatus, @NonNull LinearLayoutCompat rlBack,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGuanzhu = btnGuanzhu;
    this.container = container;
    this.ivRight = ivRight;
    this.llGuanzhu = llGuanzhu;
    this.onlineStatus = onlineStatus;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AImMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, since LayoutInflater
    // only generates them when a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AImMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.a_im_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AImMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id still holds the
    // ID that was not found. With several missing, the first in this alphabetical order is the one
    // reported.
    missingId: {
      id = R.id.btn_guanzhu;
      // findChildViewById searches only the root's children and their descendants and returns null
      // for a root that is not a ViewGroup. The result type is inferred, so a view of another
      // class under this ID raises ClassCastException on assignment.
      TextView btnGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanzhu == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayoutCompat rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AImMainBinding((LinearLayout) rootView, btnGuanzhu, container, ivRight, llGuanzhu,
          onlineStatus, rlBack, rlRight, tvMsg, tvTitle);
    }
    // getResourceName yields package:type/entry, so the message reads like Missing required view
    // with ID: <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
