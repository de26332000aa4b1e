/*
 * Binds the layout_luyin layout: a LinearLayout root holding a next button, delete, luzhi and play
 * images, an audio button container, and time and tishi text views. inflate inflates the layout
 * without attaching it and passes it to bind. bind resolves seven child IDs and reuses the root as
 * the root field. It then either constructs the binding with every field filled or throws.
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

public final class LayoutLuyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLuzhi;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutBtnAudio;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking up an ID
   * for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTishi;

  private LayoutLuyinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLuzhi, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout layoutBtnAudio, @NonNull LinearLayout root, @NonNull TextView tvTime,
      @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDelete = ivDelete;
    this.ivLuzhi = ivLuzhi;
    this.ivPlay = ivPlay;
    this.layoutBtnAudio = layoutBtnAudio;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens afterwards when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_luyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuyinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching the root's descendants, so when a lookup
    // returns null the break leaves id on that view. For example, if btn_next, iv_delete and
    // iv_luzhi are found but iv_play is missing, the message names iv_play's resource.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_luzhi;
      ImageView ivLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (ivLuzhi == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_btn_audio;
      RelativeLayout layoutBtnAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAudio == null) {
        break missingId;
      }

      // This cast runs before tv_time and tv_tishi are checked. A root that is not a LinearLayout
      // but does contain the first five views therefore throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      return new LayoutLuyinBinding((LinearLayout) rootView, btnNext, ivDelete, ivLuzhi, ivPlay,
          layoutBtnAudio, root, tvTime, tvTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
