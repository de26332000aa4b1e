/*
 * Binds the dialog_update layout under a ConstraintLayout root and exposes a close ImageView, a
 * download Button, two TextViews, a LinearLayout and llMain as final fields. inflate builds the
 * tree and hands it to bind, which looks up the children and calls the private constructor. Unlike
 * the other fields, llMain is not looked up: it is the root view itself. A missing child makes
 * bind throw.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llMain refers to the same object that getRoot returns, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout llMain;

  /**
   * The view under rc_ac_btn_download_button must be a Button or subclass for bind to succeed.
   */
  @NonNull
  public final Button rcAcBtnDownloadButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewCenter;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llMain, @NonNull Button rcAcBtnDownloadButton,
      @NonNull TextView tvContent, @NonNull TextView tvVersion, @NonNull LinearLayout viewCenter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.rcAcBtnDownloadButton = rcAcBtnDownloadButton;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llMain is the root cast to ConstraintLayout, not a child lookup, so it can never be
      // reported as missing and needs no ID check. If the root is not a ConstraintLayout, this
      // line throws ClassCastException before the remaining lookups run.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.rc_ac_btn_download_button;
      Button rcAcBtnDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (rcAcBtnDownloadButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_center;
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The first two arguments, the root and llMain, are the same view.
      return new DialogUpdateBinding((ConstraintLayout) rootView, ivClose, llMain,
          rcAcBtnDownloadButton, tvContent, tvVersion, viewCenter);
    }
    // For example, if tv_version is missing, id equals R.id.tv_version here, and view_center is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
