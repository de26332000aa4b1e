/*
 * Wraps the dialog_chat_no layout, whose RelativeLayout root is also exposed as llMain. The
 * binding holds two images, a centre LinearLayout and a top image. inflate always inflates without
 * attaching, adds the view to the parent when requested, then calls bind. bind looks up four
 * children by id and reuses the root for llMain, then throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogChatNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * llMain and the private rootView refer to the same view.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout viewCenter;

  @NonNull
  public final ImageView viewTop;

  private DialogChatNoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnSure,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llMain, @NonNull LinearLayout viewCenter,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.viewCenter = viewCenter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or the addView below fails.
    View root = inflater.inflate(R.layout.dialog_chat_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatNoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order. With both btn_sure and view_top missing, the exception names
      // btn_sure.
      id = R.id.btn_sure;
      ImageView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup and cannot be missing. The id variable is
      // left unchanged at this step.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.view_center;
      // The result is cast to LinearLayout, and a different view type under view_center throws
      // ClassCastException.
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice, once as the root view and once as llMain.
      return new DialogChatNoBinding((RelativeLayout) rootView, btnSure, ivClose, llMain,
          viewCenter, viewTop);
    }
    // id holds the id of the lookup that failed, which cannot be llMain's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
