/*
 * Binds the views of the act_main layout to typed fields: four RelativeLayout tab buttons, each
 * with an ImageView and a TextView, plus a FrameLayout, a message-count TextView, an extra
 * ImageView and a MyViewPager. inflate inflates the layout and passes its root to bind, and bind
 * finds every id in turn before calling the private constructor. A returned instance therefore
 * never holds a null field. A lookup failure throws instead of producing a partial binding.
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
import com.raldetix.xingpanapp.utils.custom.MyViewPager;

public final class ActMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnTabHome;

  @NonNull
  public final RelativeLayout btnTabMine;

  @NonNull
  public final RelativeLayout btnTabMsg;

  @NonNull
  public final RelativeLayout btnTabWenda;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivNewPropel;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabMsg;

  @NonNull
  public final ImageView ivTabWenda;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvTabWenda;

  /**
   * Declared as MyViewPager, so the view under vpg_content must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyViewPager vpgContent;

  /**
   * Private constructor that only stores what bind found; it runs no checks of its own.
   */
  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnTabHome,
      @NonNull RelativeLayout btnTabMine, @NonNull RelativeLayout btnTabMsg,
      @NonNull RelativeLayout btnTabWenda, @NonNull FrameLayout fl,
      @NonNull ImageView ivNewPropel, @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMine,
      @NonNull ImageView ivTabMsg, @NonNull ImageView ivTabWenda, @NonNull TextView tvMsgCount,
      @NonNull TextView tvTabHome, @NonNull TextView tvTabMine, @NonNull TextView tvTabMsg,
      @NonNull TextView tvTabWenda, @NonNull MyViewPager vpgContent) {
    this.rootView = rootView;
    this.btnTabHome = btnTabHome;
    this.btnTabMine = btnTabMine;
    this.btnTabMsg = btnTabMsg;
    this.btnTabWenda = btnTabWenda;
    this.fl = fl;
    this.ivNewPropel = ivNewPropel;
    this.ivTabHome = ivTabHome;
    this.ivTabMine = ivTabMine;
    this.ivTabMsg = ivTabMsg;
    this.ivTabWenda = ivTabWenda;
    this.tvMsgCount = tvMsgCount;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.tvTabMsg = tvTabMsg;
    this.tvTabWenda = tvTabWenda;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the failing id out of the block. For
      // example, if btn_tab_home through btn_tab_wenda exist but fl does not, the message names
      // fl.
      id = R.id.btn_tab_home;
      RelativeLayout btnTabHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTabHome == null) {
        break missingId;
      }

      id = R.id.btn_tab_mine;
      RelativeLayout btnTabMine = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMine == null) {
        break missingId;
      }

      id = R.id.btn_tab_msg;
      RelativeLayout btnTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMsg == null) {
        break missingId;
      }

      id = R.id.btn_tab_wenda;
      RelativeLayout btnTabWenda = ViewBindings.findChildViewById(rootView, id);
      if (btnTabWenda == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_new_propel;
      ImageView ivNewPropel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPropel == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_mine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.iv_tab_msg;
      ImageView ivTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMsg == null) {
        break missingId;
      }

      id = R.id.iv_tab_wenda;
      ImageView ivTabWenda = ViewBindings.findChildViewById(rootView, id);
      if (ivTabWenda == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg;
      TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsg == null) {
        break missingId;
      }

      id = R.id.tv_tab_wenda;
      TextView tvTabWenda = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWenda == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      // The last of the sixteen lookups; only after it succeeds does control reach the constructor
      // call below.
      MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActMainBinding((LinearLayout) rootView, btnTabHome, btnTabMine, btnTabMsg,
          btnTabWenda, fl, ivNewPropel, ivTabHome, ivTabMine, ivTabMsg, ivTabWenda, tvMsgCount,
          tvTabHome, tvTabMine, tvTabMsg, tvTabWenda, vpgContent);
    }
    // Reached only through break. The message carries the full resource name of the first absent
    // id, for example "com.raldetix.xingpanapp:id/tv_msg_count", so only one missing view is
    // reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch clause, and a layout that lacks one of these ids fails
    // at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
