/*
 * Binds the select_card_area layout to a LinearLayout root and twelve child views: three
 * ImageViews card01 to card03, three RoundedImageViews card01Bei to card03Bei, three
 * ConstraintLayouts ll1 to ll3 and three TextViews tvA to tvC. Both inflate methods funnel into
 * bind, which finds every child by id and builds the binding only if all twelve are present. Any
 * absent child ends in an exception naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SelectCardAreaBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * card01 and card01Bei are of different classes, ImageView and RoundedImageView; bind assigns
   * each lookup to a local of the field's type, so the layout must declare matching classes or
   * bind fails with ClassCastException.
   */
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
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout ll3;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  /**
   * Called only from bind, with the twelve views in the order they were looked up.
   */
  private SelectCardAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView card01,
      @NonNull RoundedImageView card01Bei, @NonNull ImageView card02,
      @NonNull RoundedImageView card02Bei, @NonNull ImageView card03,
      @NonNull RoundedImageView card03Bei, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvC) {
    this.rootView = rootView;
    this.card01 = card01;
    this.card01Bei = card01Bei;
    this.card02 = card02;
    this.card02Bei = card02Bei;
    this.card03 = card03;
    this.card03Bei = card03Bei;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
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
  public static SelectCardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own LinearLayout; if attachToParent
    // were passed through, LayoutInflater would return parent and the later cast in bind would
    // target the wrong view.
    View root = inflater.inflate(R.layout.select_card_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is updated before every lookup and the block is left at the first absent view, so the
    // exception reports that view; for example, with tv_b absent, tvA has already been found, the
    // search stops there and tv_c is never checked.
    missingId: {
      id = R.id.card01;
      ImageView card01 = ViewBindings.findChildViewById(rootView, id);
      if (card01 == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeed; the root cast still throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new SelectCardAreaBinding((LinearLayout) rootView, card01, card01Bei, card02,
          card02Bei, card03, card03Bei, ll1, ll2, ll3, tvA, tvB, tvC);
    }
    // Reports the resource name, e.g. "com.raldetix.xingpanapp:id/tv_c", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
