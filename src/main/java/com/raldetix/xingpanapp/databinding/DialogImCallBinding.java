/*
 * Maps the dialog_im_call layout onto six typed view fields under a LinearLayout root. inflate
 * creates the views and immediately calls bind, and bind checks each required child id in order
 * before calling the private constructor. Because construction happens only after all checks pass,
 * every public field holds a view. A missing child causes a NullPointerException that names its
 * resource id.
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

public final class DialogImCallBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  /**
   * callJietingIv and callJujueIv are separate ImageViews with their own ids, and bind requires
   * both.
   */
  @NonNull
  public final ImageView callJietingIv;

  @NonNull
  public final ImageView callJujueIv;

  @NonNull
  public final TextView callTypeTv;

  @NonNull
  public final TextView toCallTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Reachable only from bind, so the views it receives have already been null-checked.
   */
  private DialogImCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ImageView callJietingIv, @NonNull ImageView callJujueIv,
      @NonNull TextView callTypeTv, @NonNull TextView toCallTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.callJietingIv = callJietingIv;
    this.callJujueIv = callJujueIv;
    this.callTypeTv = callTypeTv;
    this.toCallTv = toCallTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_im_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run from avatar_iv to username_tv; if avatar_iv is found but call_jieting_iv is
    // missing, id still equals call_jieting_iv when the block exits, and the remaining four ids
    // are skipped.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.call_jieting_iv;
      ImageView callJietingIv = ViewBindings.findChildViewById(rootView, id);
      if (callJietingIv == null) {
        break missingId;
      }

      id = R.id.call_jujue_iv;
      ImageView callJujueIv = ViewBindings.findChildViewById(rootView, id);
      if (callJujueIv == null) {
        break missingId;
      }

      id = R.id.call_type_tv;
      TextView callTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (callTypeTv == null) {
        break missingId;
      }

      id = R.id.to_call_tv;
      TextView toCallTv = ViewBindings.findChildViewById(rootView, id);
      if (toCallTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Returns inside the labelled block, so the error lines below run only after a break.
      return new DialogImCallBinding((LinearLayout) rootView, avatarIv, callJietingIv, callJujueIv,
          callTypeTv, toCallTv, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
