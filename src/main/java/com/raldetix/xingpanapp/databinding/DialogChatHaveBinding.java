/*
 * Wraps the dialog_chat_have layout: a LinearLayout root with a confirm frame, a select image, a
 * finish container and a MyXingpanView. inflate always inflates without attaching, adds the view
 * to the parent when requested, then calls bind. bind finds each of the four children by id in
 * order. It builds the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first missing resource.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

public final class DialogChatHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The confirm control here is a FrameLayout, whereas the btn_sure id in other layouts of this
   * package maps to different view types.
   */
  @NonNull
  public final FrameLayout btnSure;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final MyXingpanView web;

  private DialogChatHaveBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnSure,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlFinish, @NonNull MyXingpanView web) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivSelect = ivSelect;
    this.rlFinish = rlFinish;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatHaveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Each failed lookup breaks out of the block with id still set, so the error names that
      // exact view.
      id = R.id.btn_sure;
      FrameLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.web;
      // The lookup is typed as MyXingpanView, so a view of another class with the web id throws
      // ClassCastException.
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogChatHaveBinding((LinearLayout) rootView, btnSure, ivSelect, rlFinish, web);
    }
    // For example, if rl_finish is missing, id holds R.id.rl_finish and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
