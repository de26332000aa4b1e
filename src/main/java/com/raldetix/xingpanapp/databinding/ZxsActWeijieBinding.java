/*
 * Binds the zxs_act_weijie layout, whose root must be a LinearLayout, to its included top bar, a
 * RecyclerView and a SmartRefreshLayoutC. inflate builds the tree detached, attaches it only when
 * asked, and calls bind. bind resolves the three ids in order, wrapping the include in a
 * ViewTopBinding. On the first missing id it throws with that id's resource name.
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
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ZxsActWeijieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as the project's own refresh layout, so the element with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  private ZxsActWeijieBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayoutC smartRefresh) {
    this.rootView = rootView;
    this.include = include;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActWeijieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActWeijieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.zxs_act_weijie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActWeijieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Break leaves id holding the lookup that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before rv_content is checked, so an exception from ViewTopBinding.bind comes first.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The generic lookup returns the type the assignment asks for; a different widget under this
      // id throws ClassCastException here.
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a LinearLayout.
      return new ZxsActWeijieBinding((LinearLayout) rootView, binding_include, rvContent,
          smartRefresh);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
