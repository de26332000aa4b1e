/*
 * Binds the act_my_fans layout: a search EditText and a TextView, a RecyclerView, a
 * SmartRefreshLayoutC and the nested top-bar binding. Both inflate overloads hand the new view to
 * bind, which checks the five IDs in order, returning an instance only if all are found and
 * otherwise throwing with the first missing ID's name.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ActMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the input view is bound; no listener or text watcher is attached here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final ViewTopBinding top;

  @NonNull
  public final TextView tvSearch;

  private ActMyFansBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutC smartRefresh,
      @NonNull ViewTopBinding top, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's parent-dependent layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFansBinding bind(@NonNull View rootView) {
    // Set before each lookup: with et_search present and recyclerView missing, the break leaves id
    // at R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included view is wrapped by ViewTopBinding.bind before tv_search is checked, so
      // tv_search is looked up only after that call returns.
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check and throws ClassCastException if the root is of
      // another type.
      return new ActMyFansBinding((LinearLayout) rootView, etSearch, recyclerView, smartRefresh,
          binding_top, tvSearch);
    }
    // getResourceName gives the ID's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
