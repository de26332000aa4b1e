/*
 * Gives typed access to the views of layout_kw: a LinesEditView input, two ImageViews and three
 * TextViews under a ConstraintLayout root. inflate builds the layout without attaching it, adds it
 * to the parent only when asked, then passes the root to bind. bind looks up each child in a fixed
 * order and either builds the binding or throws naming the first id not found. layoutKw is the
 * root itself, so that field and getRoot() return the same view.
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
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

public final class LayoutKwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinesEditView edInput;

  @NonNull
  public final ImageView ivBtm;

  @NonNull
  public final ImageView ivShili;

  @NonNull
  public final ConstraintLayout layoutKw;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtm;

  @NonNull
  public final TextView tvShili;

  private LayoutKwBinding(@NonNull ConstraintLayout rootView, @NonNull LinesEditView edInput,
      @NonNull ImageView ivBtm, @NonNull ImageView ivShili, @NonNull ConstraintLayout layoutKw,
      @NonNull TextView title, @NonNull TextView tvBtm, @NonNull TextView tvShili) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivBtm = ivBtm;
    this.ivShili = ivShili;
    this.layoutKw = layoutKw;
    this.title = title;
    this.tvBtm = tvBtm;
    this.tvShili = tvShili;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to it, so the error names that view;
    // e.g. with iv_shili missing the message names iv_shili and the later lookups are skipped.
    missingId: {
      id = R.id.ed_input;
      // LinesEditView comes from the app's own utils.custom package; a view with this id of
      // another type fails with ClassCastException, not the missing-view error.
      LinesEditView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_btm;
      ImageView ivBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtm == null) {
        break missingId;
      }

      id = R.id.iv_shili;
      ImageView ivShili = ViewBindings.findChildViewById(rootView, id);
      if (ivShili == null) {
        break missingId;
      }

      // Cast instead of looked up because the root carries layout_kw; there is no null check and
      // id is left at iv_shili.
      ConstraintLayout layoutKw = (ConstraintLayout) rootView;

      // Unlike the other ids this one has no prefix; it is still looked up like the other children
      // and required in the same way.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btm;
      TextView tvBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtm == null) {
        break missingId;
      }

      id = R.id.tv_shili;
      TextView tvShili = ViewBindings.findChildViewById(rootView, id);
      if (tvShili == null) {
        break missingId;
      }

      // rootView and layoutKw refer to the same ConstraintLayout.
      return new LayoutKwBinding((ConstraintLayout) rootView, edInput, ivBtm, ivShili, layoutKw,
          title, tvBtm, tvShili);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
