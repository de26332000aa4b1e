/*
 * Binds the act_vip_center layout, which has a ConstraintLayout root with four Guideline fields,
 * one RecyclerView and a nested ViewTopWhiteBinding for the view under the top id. inflate hands
 * the new tree to bind. bind finds each of the six ids in order and returns the object only when
 * all of them are present. After that, fields and root stay fixed for the object's lifetime.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActVipCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are layout helpers in ConstraintLayout that draw nothing. They are still exposed so
   * callers can read or move them like any other view that has an id.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final RecyclerView rvLayout;

  /**
   * A binding, not a View. bind finds the view under the top id and passes it to
   * ViewTopWhiteBinding.bind before storing the result.
   */
  @NonNull
  public final ViewTopWhiteBinding top;

  @NonNull
  public final Guideline topLine;

  private ActVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline btmLine,
      @NonNull Guideline leftLine, @NonNull Guideline rightLine, @NonNull RecyclerView rvLayout,
      @NonNull ViewTopWhiteBinding top, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rvLayout = rvLayout;
    this.top = top;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checked in this order: btm_line, left_line, right_line, rv_layout, top, top_line. The
      // first id missing in that sequence is the one named in the exception.
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.left_line;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.top;
      // Only confirms that a view exists under this id. The typed lookups of the included layout
      // happen inside ViewTopWhiteBinding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_top = ViewTopWhiteBinding.bind(top);

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the root passed to bind to be
      // a ConstraintLayout.
      return new ActVipCenterBinding((ConstraintLayout) rootView, btmLine, leftLine, rightLine,
          rvLayout, binding_top, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
