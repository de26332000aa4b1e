/*
 * Gives typed access to the views of layout_kp: three ImageView and RoundedImageView pairs named
 * card01 to card03, three ImageViews, three ConstraintLayouts, a RecyclerView and three TextViews,
 * all under a LinearLayout root. inflate builds the layout unattached, optionally adds it to the
 * parent, then calls bind. bind checks the sixteen children in a fixed order and builds the
 * binding only if every lookup succeeds; otherwise it throws with the name of the first missing
 * id. The field layoutKp is the root cast, not a separate child.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutKpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView card01;

  @NonNull
  public final RoundedImageView card01Bei;

  @NonNull
  public final ImageView card02;

  @NonNull
  public final RoundedImageView card02Bei;

  @NonNull
  public final ImageView card03;

  @NonNull
  public final RoundedImageView card03Bei;

  @NonNull
  public final ImageView ivGq;

  @NonNull
  public final ImageView ivWl;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final LinearLayout layoutKp;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout ll3;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  private LayoutKpBinding(@NonNull LinearLayout rootView, @NonNull ImageView card01,
      @NonNull RoundedImageView card01Bei, @NonNull ImageView card02,
      @NonNull RoundedImageView card02Bei, @NonNull ImageView card03,
      @NonNull RoundedImageView card03Bei, @NonNull ImageView ivGq, @NonNull ImageView ivWl,
      @NonNull ImageView ivXz, @NonNull LinearLayout layoutKp, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3, @NonNull RecyclerView rvCard,
      @NonNull TextView tvA, @NonNull TextView tvB, @NonNull TextView tvC) {
    this.rootView = rootView;
    this.card01 = card01;
    this.card01Bei = card01Bei;
    this.card02 = card02;
    this.card02Bei = card02Bei;
    this.card03 = card03;
    this.card03Bei = card03Bei;
    this.ivGq = ivGq;
    this.ivWl = ivWl;
    this.ivXz = ivXz;
    this.layoutKp = layoutKp;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rvCard = rvCard;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, so the order below decides which id is reported; e.g. if
    // card02_bei and tv_c are both absent, the message names card02_bei.
    missingId: {
      // Each card ImageView is checked just before its RoundedImageView counterpart, so for a card
      // that lacks both, the ImageView id is reported.
      id = R.id.card01;
      ImageView card01 = ViewBindings.findChildViewById(rootView, id);
      if (card01 == null) {
        break missingId;
      }

      // A view with this id that is not a RoundedImageView fails with ClassCastException when
      // assigned, not with the missing-view error.
      id = R.id.card01_bei;
      RoundedImageView card01Bei = ViewBindings.findChildViewById(rootView, id);
      if (card01Bei == null) {
        break missingId;
      }

      id = R.id.card02;
      ImageView card02 = ViewBindings.findChildViewById(rootView, id);
      if (card02 == null) {
        break missingId;
      }

      id = R.id.card02_bei;
      RoundedImageView card02Bei = ViewBindings.findChildViewById(rootView, id);
      if (card02Bei == null) {
        break missingId;
      }

      id = R.id.card03;
      ImageView card03 = ViewBindings.findChildViewById(rootView, id);
      if (card03 == null) {
        break missingId;
      }

      id = R.id.card03_bei;
      RoundedImageView card03Bei = ViewBindings.findChildViewById(rootView, id);
      if (card03Bei == null) {
        break missingId;
      }

      id = R.id.iv_gq;
      ImageView ivGq = ViewBindings.findChildViewById(rootView, id);
      if (ivGq == null) {
        break missingId;
      }

      id = R.id.iv_wl;
      ImageView ivWl = ViewBindings.findChildViewById(rootView, id);
      if (ivWl == null) {
        break missingId;
      }

      id = R.id.iv_xz;
      ImageView ivXz = ViewBindings.findChildViewById(rootView, id);
      if (ivXz == null) {
        break missingId;
      }

      // The root is the view carrying layout_kp, so it is cast rather than searched for and needs
      // no null check; id keeps its last value, iv_xz.
      LinearLayout layoutKp = (LinearLayout) rootView;

      // The three ConstraintLayouts are found by id like the others, so each must sit somewhere
      // below the root.
      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      ConstraintLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // Only a reference is taken; no adapter or layout manager is set, so the caller must supply
      // both before the list shows items.
      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      // rootView and layoutKp are passed the same object, so getRoot() and layoutKp are one view.
      return new LayoutKpBinding((LinearLayout) rootView, card01, card01Bei, card02, card02Bei,
          card03, card03Bei, ivGq, ivWl, ivXz, layoutKp, ll1, ll2, ll3, rvCard, tvA, tvB, tvC);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
