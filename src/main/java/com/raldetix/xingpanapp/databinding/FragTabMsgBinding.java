/*
 * Wraps the frag_tab_msg layout as a LinearLayout root, ten named child views and a nested
 * ViewTopBinding for the element with id include. inflate hands the new root to bind, which finds
 * each child in order. bind binds the included element as soon as it is found and only then builds
 * the instance through the private constructor. A view that cannot be found ends the lookups with
 * a NullPointerException naming its id.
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
import com.raldetix.xingpanapp.utils.custom.MyViewPager;

public final class FragTabMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnTabChat;

  @NonNull
  public final RelativeLayout btnTabMsg;

  /**
   * Holds a binding, not a view: bind wraps the element with id include in ViewTopBinding, so that
   * element's own children are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as plain View, so the line_tab_chat element may be of any view class.
   */
  @NonNull
  public final View lineTabChat;

  @NonNull
  public final View lineTabMsg;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvNotCount;

  @NonNull
  public final TextView tvTabChat;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final MyViewPager vpgContent;

  /**
   * Private and called only at the end of bind, so every field it sets has passed a null check
   * first.
   */
  private FragTabMsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnTabChat,
      @NonNull RelativeLayout btnTabMsg, @NonNull ViewTopBinding include,
      @NonNull ImageView ivMore, @NonNull View lineTabChat, @NonNull View lineTabMsg,
      @NonNull TextView tvMsgCount, @NonNull TextView tvNotCount, @NonNull TextView tvTabChat,
      @NonNull TextView tvTabMsg, @NonNull MyViewPager vpgContent) {
    this.rootView = rootView;
    this.btnTabChat = btnTabChat;
    this.btnTabMsg = btnTabMsg;
    this.include = include;
    this.ivMore = ivMore;
    this.lineTabChat = lineTabChat;
    this.lineTabMsg = lineTabMsg;
    this.tvMsgCount = tvMsgCount;
    this.tvNotCount = tvNotCount;
    this.tvTabChat = tvTabChat;
    this.tvTabMsg = tvTabMsg;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout parameters; the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own top view, which bind needs; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.frag_tab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_tab_chat;
      RelativeLayout btnTabChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTabChat == null) {
        break missingId;
      }

      id = R.id.btn_tab_msg;
      RelativeLayout btnTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMsg == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as plain View because it only feeds ViewTopBinding.bind on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if ViewTopBinding.bind throws, its exception leaves
      // this method instead of the missing-id message built below.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_tab_chat;
      View lineTabChat = ViewBindings.findChildViewById(rootView, id);
      if (lineTabChat == null) {
        break missingId;
      }

      id = R.id.line_tab_msg;
      View lineTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (lineTabMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_not_count;
      TextView tvNotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_chat;
      TextView tvTabChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTabChat == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg;
      TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsg == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and the constructor receives
      // binding_include rather than the raw include view.
      return new FragTabMsgBinding((LinearLayout) rootView, btnTabChat, btnTabMsg, binding_include,
          ivMore, lineTabChat, lineTabMsg, tvMsgCount, tvNotCount, tvTabChat, tvTabMsg, vpgContent);
    }
    // id still holds the last id searched, for example R.id.iv_more when include bound but iv_more
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
