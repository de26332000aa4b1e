/*
 * Wraps frag_msg_chat, a LinearLayout root holding a title bar, which is the only child looked up.
 * MsgZxChatFragment gets this binding through BaseVBFragment's reflective call to the
 * three-argument inflate and hides the bar.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.raldetix.xingpanapp.R;

/**
 * Binds layout frag_msg_chat.
 */
public final class FragMsgChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private FragMsgChatBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMsgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.frag_msg_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMsgChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView, so the root's own id is not matched here.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor runs only once the title bar is found. The root cast fails if the layout's
      // root is not a LinearLayout.
      return new FragMsgChatBinding((LinearLayout) rootView, titleBar);
    }
    // The error message names the id, ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
