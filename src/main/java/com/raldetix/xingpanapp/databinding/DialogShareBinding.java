/*
 * Binds the dialog_share layout and exposes its two LinearLayout buttons and its RelativeLayout
 * close area as final fields. inflate creates the tree and passes its root to bind, and bind can
 * also be used on a tree that is already inflated. bind looks up the three children and only then
 * calls the private constructor. If any child is missing, bind throws rather than return a partial
 * binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPyq;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPyq,
      @NonNull LinearLayout btnWx, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.btnPyq = btnPyq;
    this.btnWx = btnWx;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind
    // expects; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_pyq;
      LinearLayout btnPyq = ViewBindings.findChildViewById(rootView, id);
      if (btnPyq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new DialogShareBinding((LinearLayout) rootView, btnPyq, btnWx, rlClose);
    }
    // id is the ID of the first lookup that returned null; for example, it is R.id.btn_wx when
    // btn_pyq was found but btn_wx was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
