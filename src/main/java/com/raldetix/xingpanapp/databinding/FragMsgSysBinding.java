/*
 * Wraps frag_msg_sys, a LinearLayout root holding a refresh container and a list. MsgZxRenFragment
 * receives it through BaseVBFragment, which calls the three-argument inflate by reflection with
 * attachToParent set to false. bind checks both children in order and throws NullPointerException
 * naming the first id that is missing.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds layout frag_msg_sys.
 */
public final class FragMsgSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragMsgSysBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.frag_msg_sys, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMsgSysBinding bind(@NonNull View rootView) {
    int id;
    // Every break skips to the throw, and id still holds the id that was not found.
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The local variable's type adds a cast, so a view of another class under rv_content throws
      // ClassCastException here.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // All fields are set at once through the private constructor, so a binding never has a
      // missing view.
      return new FragMsgSysBinding((LinearLayout) rootView, smartRefresh, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
