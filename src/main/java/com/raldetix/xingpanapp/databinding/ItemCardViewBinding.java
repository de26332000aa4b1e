/*
 * Binds the item_card_view layout to typed fields: a plain View, an image view, and the
 * LinearLayout root, which is also exposed as the public field parent. bind looks up the two
 * children in order, bottom_view then iv_img, and throws naming the first one missing. The root is
 * cast only after both are found.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ItemCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout parent;

  private ItemCardViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull ImageView ivImg, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivImg = ivImg;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means parent only supplies layout params. Attachment, if requested,
    // happens through addView, so bind still receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Unlike the lookups above, this cast has no id to report, so a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout parent = (LinearLayout) rootView;

      return new ItemCardViewBinding((LinearLayout) rootView, bottomView, ivImg, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
