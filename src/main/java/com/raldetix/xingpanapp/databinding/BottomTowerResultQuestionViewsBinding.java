/*
 * Binds the bottom_tower_result_question_views tree: a LinearLayout root containing two
 * RecyclerViews. inflate produces the tree from the layout and passes it to bind. bind casts the
 * root, then finds recyclerView and tab_bar by ID in that order, and builds the binding only when
 * both exist. A missing view ends in a NullPointerException carrying its resource name.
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

import com.raldetix.xingpanapp.R;

public final class BottomTowerResultQuestionViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llMain refers to the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tabBar;

  private BottomTowerResultQuestionViewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView tabBar) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTowerResultQuestionViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTowerResultQuestionViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.bottom_tower_result_question_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTowerResultQuestionViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any ID is recorded, so a wrong root type throws ClassCastException
      // rather than reaching the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after recyclerView, so if both are missing the message names recyclerView.
      id = R.id.tab_bar;
      RecyclerView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      return new BottomTowerResultQuestionViewsBinding((LinearLayout) rootView, llMain, recyclerView,
          tabBar);
    }
    // id here is the recyclerView or tab_bar ID, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
