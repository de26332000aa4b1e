/*
 * Binds a LinearLayout root holding an EditText, an ImageView, a RecyclerView, a
 * SmartRefreshLayoutC and a TitleBar. The no-parent inflate forwards to the three-argument
 * inflate, which hands the tree to bind. bind resolves the five IDs in order and returns a fully
 * populated binding, or throws a NullPointerException naming the first one missing.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;
import com.hjq.bar.TitleBar;

public final class ActAdSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActAdSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received. When attachToParent is false, callers attach this view
    // themselves.
    return rootView;
  }

  @NonNull
  public static ActAdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time. When attachToParent is true it must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.act_ad_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // smartRefresh and titleBar are matched by their exact camel-case IDs, so the layout must
      // use these same spellings.
      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException even when all five children were found.
      return new ActAdSearchBinding((LinearLayout) rootView, etSearch, ivClean, rvList,
          smartRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
