/*
 * Gives typed access to the star icon and star name views of layout_3d_item. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, then passes the root to
 * bind. bind looks up each child by id and either returns a binding holding them or throws naming
 * the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class Layout3dItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final TextView tvStarName;

  private Layout3dItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStarIcon,
      @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.ivStarIcon = ivStarIcon;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout3dItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout3dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and addView below does the
    // attaching; a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_3d_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout3dItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor, leaving id on the failing
    // view; e.g. if tv_star_name is absent, id is R.id.tv_star_name and the message names that
    // resource.
    missingId: {
      id = R.id.iv_star_icon;
      ImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIcon == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new Layout3dItemBinding((LinearLayout) rootView, ivStarIcon, tvStarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
