/*
 * Binds the layout_lp layout, whose LinearLayout root contains a MagicIndicator, a rotation text
 * view and a MyXingpanView. inflate inflates the layout and hands the result to bind. bind looks
 * up each child by ID and constructs the binding only when all of them are found.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutLpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutLp;

  @NonNull
  public final TextView tvRotation;

  @NonNull
  public final MyXingpanView web;

  private LayoutLpBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout layoutLp, @NonNull TextView tvRotation, @NonNull MyXingpanView web) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutLp = layoutLp;
    this.tvRotation = tvRotation;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lp, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order indicator, tv_rotation, web. The first null breaks out with id
    // still set to that ID, so the thrown NullPointerException names exactly one missing view.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // layoutLp is not looked up by ID: it is the root itself, so layoutLp and the value returned
      // by getRoot are the same object. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutLp = (LinearLayout) rootView;

      id = R.id.tv_rotation;
      TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.web;
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new LayoutLpBinding((LinearLayout) rootView, indicator, layoutLp, tvRotation, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
