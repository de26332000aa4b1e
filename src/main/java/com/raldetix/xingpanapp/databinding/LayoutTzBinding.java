/*
 * Holds typed references to the views of the layout_tz resource: six RoundedImageViews, five
 * TextViews, and the ConstraintLayout root, which is exposed a second time as layoutTz. A caller
 * either inflates the layout, which creates the tree detached and then passes it to bind, or calls
 * bind on a tree it already has. bind looks up each child by id in a fixed order. It returns an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * resolve. Every field is final, so one instance stays tied to one view tree.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutTzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivA;

  @NonNull
  public final RoundedImageView ivAa;

  @NonNull
  public final RoundedImageView ivB;

  @NonNull
  public final RoundedImageView ivBb;

  @NonNull
  public final RoundedImageView ivC;

  @NonNull
  public final RoundedImageView ivCc;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTz;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvTz;

  private LayoutTzBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivA,
      @NonNull RoundedImageView ivAa, @NonNull RoundedImageView ivB,
      @NonNull RoundedImageView ivBb, @NonNull RoundedImageView ivC,
      @NonNull RoundedImageView ivCc, @NonNull ConstraintLayout layoutTz, @NonNull TextView title,
      @NonNull TextView tvA, @NonNull TextView tvB, @NonNull TextView tvC,
      @NonNull TextView tvTz) {
    this.rootView = rootView;
    this.ivA = ivA;
    this.ivAa = ivAa;
    this.ivB = ivB;
    this.ivBb = ivBb;
    this.ivC = ivC;
    this.ivCc = ivCc;
    this.layoutTz = layoutTz;
    this.title = title;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvTz = tvTz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent but leaves attaching to the step below; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_tz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTzBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked, so the error
      // after the block names exactly that view.
      id = R.id.iv_a;
      // The result type is inferred from the variable, so a view under this id that is not a
      // RoundedImageView fails with a ClassCastException, not with the missing-view message.
      RoundedImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_aa;
      RoundedImageView ivAa = ViewBindings.findChildViewById(rootView, id);
      if (ivAa == null) {
        break missingId;
      }

      id = R.id.iv_b;
      RoundedImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iv_bb;
      RoundedImageView ivBb = ViewBindings.findChildViewById(rootView, id);
      if (ivBb == null) {
        break missingId;
      }

      id = R.id.iv_c;
      RoundedImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_cc;
      RoundedImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      // A cast with no lookup: a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout layoutTz = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_tz;
      TextView tvTz = ViewBindings.findChildViewById(rootView, id);
      if (tvTz == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; if iv_b and tv_c were both absent, the
      // block would have been left at iv_b and tv_c never checked.
      return new LayoutTzBinding((ConstraintLayout) rootView, ivA, ivAa, ivB, ivBb, ivC, ivCc,
          layoutTz, title, tvA, tvB, tvC, tvTz);
    }
    // Reached only through a break; it turns the numeric id back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
