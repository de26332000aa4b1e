/*
 * Binds the activity_tower_next_layout view tree: a LinearLayout root holding two included layouts
 * and a RecyclerView. inflate creates the tree and calls bind. bind finds each child by ID in
 * order, wraps each include in its own binding class, and builds the object only when all three
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityTowerNextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopWhiteBinding include;

  /**
   * Typed binding for the second include, made by SelectCardAreaBinding.bind from the child with
   * ID include2.
   */
  @NonNull
  public final SelectCardAreaBinding include2;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTowerNextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopWhiteBinding include, @NonNull SelectCardAreaBinding include2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTowerNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTowerNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is inflated detached and
    // then added by hand.
    View root = inflater.inflate(R.layout.activity_tower_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTowerNextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      SelectCardAreaBinding binding_include2 = SelectCardAreaBinding.bind(include2);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityTowerNextLayoutBinding((LinearLayout) rootView, binding_include,
          binding_include2, recyclerView);
    }
    // Reached only through a break, so id is the include, include2 or recyclerView ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
