/*
 * Holds a typed, final reference to each of the 23 child views of the act_user_home_page layout,
 * plus its RelativeLayout root. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up every child id in a fixed order and calls the private constructor
 * only once all of them are found. Callers reach the whole screen through getRoot and single
 * widgets through the public fields. None of these references change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.ObservableScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActUserHomePageBinding implements ViewBinding {
  /**
   * The view given to bind, kept as its layout root type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnPlayVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFansi;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHaopingNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor does no checks of its own and only stores the references.
   */
  private ActUserHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnPlayVoice, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMain, @NonNull ImageView ivMore,
      @NonNull ImageView ivTag, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFansi,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTitle, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tvBlack, @NonNull TextView tvFensiNum, @NonNull TextView tvFollow,
      @NonNull TextView tvHaopingNum, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrivate, @NonNull TextView tvTag,
      @NonNull TextView tvTag2, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.ivTag = ivTag;
    this.llBottom = llBottom;
    this.llFansi = llFansi;
    this.rlBack = rlBack;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvBlack = tvBlack;
    this.tvFensiNum = tvFensiNum;
    this.tvFollow = tvFollow;
    this.tvHaopingNum = tvHaopingNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrivate = tvPrivate;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. LayoutInflater can still build
    // layout params from parent, and the value returned is the layout's own root rather than
    // parent. addView below does the attaching. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_user_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an act_user_home_page tree. The cast at the end throws
   * ClassCastException if it is not a RelativeLayout, and any child id that is not found ends in a
   * NullPointerException.
   */
  @NonNull
  public static ActUserHomePageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one not found is the one reported; if both
      // iv_back and tv_name were absent, the message would name iv_back.
      id = R.id.btn_play_voice;
      // findChildViewById searches the views below rootView, and the assignment fixes the target
      // type. A view of a different class under this id therefore fails here with
      // ClassCastException, not with a null.
      FrameLayout btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fansi;
      LinearLayout llFansi = ViewBindings.findChildViewById(rootView, id);
      if (llFansi == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_fensi_num;
      TextView tvFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_haoping_num;
      TextView tvHaopingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHaopingNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so every argument meets its @NonNull
      // annotation.
      return new ActUserHomePageBinding((RelativeLayout) rootView, btnPlayVoice, ivBack, ivHead,
          ivMain, ivMore, ivTag, llBottom, llFansi, rlBack, rlMore, rlTitle, scrollView, tvBlack,
          tvFensiNum, tvFollow, tvHaopingNum, tvMsg, tvName, tvNum, tvPrivate, tvTag, tvTag2,
          tvTitleName);
    }
    // Names the view by resource name, in the form "package:id/entry" such as
    // "com.raldetix.xingpanapp:id/iv_back", which is easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the success path returns from inside the block. A view added
    // to the layout needs its check inside the block, or it would never be verified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
