/*
 * Typed view holder for the act_wenda_select layout, which has a LinearLayout root. It holds a
 * ShapeTextView btnSure, an include wrapped as a nested ViewTopBinding, and a RecyclerView
 * rvContent. Inflation passes through bind, which resolves the three ids in that order and either
 * constructs the holder or throws for the first one missing.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;

public final class ActWendaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeTextView comes from the cn.mtjsoft shapeview library, so the element with id btn_sure
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeTextView btnSure;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  private ActWendaSelectBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSure,
      @NonNull ViewTopBinding include, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.include = include;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWendaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWendaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_wenda_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWendaSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActWendaSelectBinding((LinearLayout) rootView, btnSure, binding_include, rvContent);
    }
    // If only rv_content is missing, btn_sure and include have already been found and the nested
    // binding already built. Nothing is returned, and the message names rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
