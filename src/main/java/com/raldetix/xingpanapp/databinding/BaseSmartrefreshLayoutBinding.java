/*
 * Binds the base_smartrefresh_layout tree, in which a SmartRefreshLayout root wraps a
 * RecyclerView. inflate creates the tree and calls bind, which looks up the RecyclerView by ID and
 * builds the binding only if it exists. Otherwise bind throws a NullPointerException naming the
 * missing ID.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseSmartrefreshLayoutBinding implements ViewBinding {
  /**
   * The root and baseSmartRefreshLayout are the same object, both taken from one cast of the view
   * passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseSmartRefreshLayout;

  private BaseSmartrefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView baseRecyclerView,
      @NonNull SmartRefreshLayout baseSmartRefreshLayout) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.baseSmartRefreshLayout = baseSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the tree is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.base_smartrefresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSmartrefreshLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_recyclerView;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup. A root of another type would
      // fail here with ClassCastException.
      SmartRefreshLayout baseSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new BaseSmartrefreshLayoutBinding((SmartRefreshLayout) rootView, baseRecyclerView,
          baseSmartRefreshLayout);
    }
    // Only the RecyclerView lookup can break out, so id is always the base_recyclerView ID at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
