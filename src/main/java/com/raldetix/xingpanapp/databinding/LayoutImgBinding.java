/*
 * Gives typed access to the layout_img views: a background ImageView, a RoundedImageView and a
 * title TextView under a RelativeLayout root. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks up each child by id and throws
 * naming the first one not found. layoutImg is not looked up but is the root itself.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final TextView tvTitle;

  private LayoutImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull RoundedImageView ivImg, @NonNull RelativeLayout layoutImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.ivImg = ivImg;
    this.layoutImg = layoutImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent supplies only layout params; the attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still holding that lookup's id, which the error
    // message then names.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself carries layout_img, so it is cast rather than searched for; it can't be
      // null and id is not updated, so a failure after this step still names the failing child.
      RelativeLayout layoutImg = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and layoutImg are the same object, so getRoot() and layoutImg return one view.
      return new LayoutImgBinding((RelativeLayout) rootView, bgImg, ivImg, layoutImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
