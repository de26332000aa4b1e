/*
 * Wraps the layout_view_empty resource by keeping only its root, so it needs no child lookups and
 * the root may be any View type. inflate creates the tree detached, adds it to the parent on
 * request, and hands it to bind.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldetix.xingpanapp.R;

public final class LayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutViewEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here instead of producing a
    // binding whose getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewEmptyBinding(rootView);
  }
}
