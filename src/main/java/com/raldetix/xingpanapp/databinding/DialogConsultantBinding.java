/*
 * Wraps the dialog_consultant layout so code can reach its twenty-one child views through typed
 * final fields instead of repeated findViewById calls. Both inflate variants build the view tree
 * and pass its root to bind. bind resolves every required child by resource ID and stops at the
 * first one it cannot find, throwing a NullPointerException that names that ID; otherwise it calls
 * the private constructor. The holder keeps nothing but these references, so it is tied to the one
 * view tree it was built from, and calling bind twice on the same root gives two holders over the
 * same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogConsultantBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only by getRoot; bind casts the root
   * it receives to ConstraintLayout, so the layout's outermost element must be that class or a
   * subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the ID _tv_btm, the only ID here with a leading underscore; the field name drops it
   * and capitalises the next letter.
   */
  @NonNull
  public final TextView TvBtm;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * Typed as the library's RoundedImageView, so the element with ID iv_av must be of that class or
   * a subclass, otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout layoutHuan;

  @NonNull
  public final LinearLayout layoutNameYq;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Held as a plain View, as is rightView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCyYear;

  @NonNull
  public final TextView tvMacNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBtm;

  @NonNull
  public final TextView tvNameBtm2;

  @NonNull
  public final TextView tvNameYq;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling it.
   */
  private DialogConsultantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvBtm,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnRight, @NonNull RoundedImageView ivAv,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivMsg,
      @NonNull LinearLayout layoutHuan, @NonNull LinearLayout layoutNameYq,
      @NonNull LinearLayout layoutThree, @NonNull View leftView, @NonNull LinearLayout llAudio,
      @NonNull View rightView, @NonNull TextView tvAudioTime, @NonNull TextView tvComments,
      @NonNull TextView tvCyYear, @NonNull TextView tvMacNum, @NonNull TextView tvName,
      @NonNull TextView tvNameBtm, @NonNull TextView tvNameBtm2, @NonNull TextView tvNameYq) {
    this.rootView = rootView;
    this.TvBtm = TvBtm;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivAv = ivAv;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMsg = ivMsg;
    this.layoutHuan = layoutHuan;
    this.layoutNameYq = layoutNameYq;
    this.layoutThree = layoutThree;
    this.leftView = leftView;
    this.llAudio = llAudio;
    this.rightView = rightView;
    this.tvAudioTime = tvAudioTime;
    this.tvComments = tvComments;
    this.tvCyYear = tvCyYear;
    this.tvMacNum = tvMacNum;
    this.tvName = tvName;
    this.tvNameBtm = tvNameBtm;
    this.tvNameBtm2 = tvNameBtm2;
    this.tvNameYq = tvNameYq;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and nothing is
   * attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static DialogConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_consultant, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still holding
    // the ID that failed. IDs are tried in order of their names, so if iv_bg and tv_name were both
    // absent, the message would name iv_bg.
    missingId: {
      id = R.id._tv_btm;
      TextView TvBtm = ViewBindings.findChildViewById(rootView, id);
      if (TvBtm == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_av;
      RoundedImageView ivAv = ViewBindings.findChildViewById(rootView, id);
      if (ivAv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layout_huan;
      LinearLayout layoutHuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutHuan == null) {
        break missingId;
      }

      id = R.id.layout_name_yq;
      LinearLayout layoutNameYq = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameYq == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_cy_year;
      TextView tvCyYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCyYear == null) {
        break missingId;
      }

      id = R.id.tv_mac_num;
      TextView tvMacNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMacNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_btm;
      TextView tvNameBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtm == null) {
        break missingId;
      }

      id = R.id.tv_name_btm2;
      TextView tvNameBtm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBtm2 == null) {
        break missingId;
      }

      id = R.id.tv_name_yq;
      TextView tvNameYq = ViewBindings.findChildViewById(rootView, id);
      if (tvNameYq == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast only here, so a root
      // of another type throws ClassCastException instead of the missing-view exception.
      return new DialogConsultantBinding((ConstraintLayout) rootView, TvBtm, btnLeft, btnRight,
          ivAv, ivBg, ivClose, ivMsg, layoutHuan, layoutNameYq, layoutThree, leftView, llAudio,
          rightView, tvAudioTime, tvComments, tvCyYear, tvMacNum, tvName, tvNameBtm, tvNameBtm2,
          tvNameYq);
    }
    // getResourceName returns the qualified package:type/entry name, so the message shows the ID's
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets callers treat every public field as non-null
    // once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
