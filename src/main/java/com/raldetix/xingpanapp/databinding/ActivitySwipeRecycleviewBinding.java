/*
 * Binds the activity_swipe_recycleview layout, whose only required child is a SwipeRecycleView
 * under a RelativeLayout root. The inflate overloads inflate the layout detached and pass its root
 * to bind, which finds the list by id or throws, naming that id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.swipe_menu.SwipeRecycleView;

public final class ActivitySwipeRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child view this binding exposes; the root itself is reached through getRoot.
   */
  @NonNull
  public final SwipeRecycleView swipeRecycleview;

  private ActivitySwipeRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecycleView swipeRecycleview) {
    this.rootView = rootView;
    this.swipeRecycleview = swipeRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_swipe_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeRecycleviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.swipe_recycleview;
      // A null result, or a view of another class under this id, stops binding: null leads to the
      // throw below and a wrong class to a ClassCastException.
      SwipeRecycleView swipeRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecycleview == null) {
        break missingId;
      }

      // The cast means the layout root must be a RelativeLayout.
      return new ActivitySwipeRecycleviewBinding((RelativeLayout) rootView, swipeRecycleview);
    }
    // Only one lookup exists, so this always names swipe_recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
