/*
 * Wraps the dialog_ani_img layout, whose root is itself the single ImageView exposed as imgGif.
 * bind needs no child lookup, so it only checks for null and casts the root.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldetix.xingpanapp.R;

public final class DialogAniImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgGif;

  private DialogAniImgBinding(@NonNull ImageView rootView, @NonNull ImageView imgGif) {
    this.rootView = rootView;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAniImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAniImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ani_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAniImgBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup would fail first. It gives the
    // exception the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;
    // The same view object serves as both the root and imgGif. A root that is not an ImageView
    // throws ClassCastException.
    return new DialogAniImgBinding(view, view);
  }
}
