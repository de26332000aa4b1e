/*
 * Gives typed access to the views of layout_frag_tab_banner: four Guidelines, a Banner, two
 * LinearLayouts, a TextView and a plain divider View under a ConstraintLayout root. inflate builds
 * the layout without attaching it, adds it to the parent only when attachToParent is true, then
 * passes the root to bind. bind looks up the nine children in a fixed order and either builds the
 * binding or throws naming the first id it could not find, so a binding never holds a null view.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.youth.banner.Banner;

public final class LayoutFragTabBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final Banner fragBanner;

  @NonNull
  public final LinearLayout layoutQgkw;

  @NonNull
  public final LinearLayout layoutYfhp;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvQgkw;

  @NonNull
  public final View viewLine;

  private LayoutFragTabBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline btmLine, @NonNull Banner fragBanner, @NonNull LinearLayout layoutQgkw,
      @NonNull LinearLayout layoutYfhp, @NonNull Guideline leftLine, @NonNull Guideline rightLine,
      @NonNull Guideline topLine, @NonNull TextView tvQgkw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btmLine = btmLine;
    this.fragBanner = fragBanner;
    this.layoutQgkw = layoutQgkw;
    this.layoutYfhp = layoutYfhp;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.tvQgkw = tvQgkw;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_frag_tab_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragTabBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first miss; e.g. if both frag_banner and
    // tv_qgkw are absent, only frag_banner is reported because id still holds it when the block is
    // left.
    missingId: {
      id = R.id.btm_line;
      Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
      if (btmLine == null) {
        break missingId;
      }

      id = R.id.frag_banner;
      // findChildViewById returns the view typed to the declared variable, so an element with this
      // id that is not a Banner fails with ClassCastException rather than the missing-view error.
      Banner fragBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragBanner == null) {
        break missingId;
      }

      id = R.id.layout_qgkw;
      LinearLayout layoutQgkw = ViewBindings.findChildViewById(rootView, id);
      if (layoutQgkw == null) {
        break missingId;
      }

      id = R.id.layout_yfhp;
      LinearLayout layoutYfhp = ViewBindings.findChildViewById(rootView, id);
      if (layoutYfhp == null) {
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

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_qgkw;
      TextView tvQgkw = ViewBindings.findChildViewById(rootView, id);
      if (tvQgkw == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View, so any view type with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which getRoot then returns with that
      // type.
      return new LayoutFragTabBannerBinding((ConstraintLayout) rootView, btmLine, fragBanner,
          layoutQgkw, layoutYfhp, leftLine, rightLine, topLine, tvQgkw, viewLine);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
