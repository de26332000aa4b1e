/*
 * Binds the dialog_progress layout, a LinearLayout holding a message text view and a progress bar.
 * inflate creates the views and delegates to bind, which finds both children among the root's
 * descendants. If either is missing, bind throws with that ID; otherwise it returns an object
 * holding the root and both children.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogProgressTvMsg;

  @NonNull
  public final ProgressBar progress;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogProgressTvMsg, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dialogProgressTvMsg = dialogProgressTvMsg;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is the separate addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The message view is looked up first, so if both children are missing the error names
      // dialog_progress_tv_msg.
      id = R.id.dialog_progress_tv_msg;
      TextView dialogProgressTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressTvMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of the
      // missing-ID exception.
      return new DialogProgressBinding((LinearLayout) rootView, dialogProgressTvMsg, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
