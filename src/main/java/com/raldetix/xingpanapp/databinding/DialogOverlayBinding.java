/*
 * Binds the dialog_overlay layout: inflate creates the views and calls bind, which finds the
 * floating image and the text view among the root's descendants and stores them with the root. A
 * layout missing either child, or whose root is not a ConstraintLayout, makes bind throw instead
 * of returning a partly filled object.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatingBall;

  /**
   * Refers to the root view itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvContent;

  private DialogOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatingBall, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.floatingBall = floatingBall;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, and id keeps the last one tried, so a missing floating_ball ends the
      // block before tv_content is checked.
      id = R.id.floating_ball;
      ImageView floatingBall = ViewBindings.findChildViewById(rootView, id);
      if (floatingBall == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the child search does not include
      // the root view.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogOverlayBinding((ConstraintLayout) rootView, floatingBall, llRoot, tvContent);
    }
    // Builds the error text from the resource name of whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
