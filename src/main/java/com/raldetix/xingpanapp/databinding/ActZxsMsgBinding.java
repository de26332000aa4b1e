/*
 * Binds the act_zxs_msg layout: a top bar included from another layout, a RecyclerView and a
 * SmartRefreshLayoutC. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child in order, wraps the included view in its own ViewTopBinding, and throws on
 * the first id it cannot find.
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

public final class ActZxsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the top bar's own children are reached
   * through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  private ActZxsMsgBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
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
  public static ActZxsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_zxs_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxsMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include;
      // Only the included view's root is found here; its children are resolved by the nested bind
      // call on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it exists even if a later
      // lookup then fails and the whole bind throws.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, matching the rootView field type.
      return new ActZxsMsgBinding((LinearLayout) rootView, binding_include, rvContent,
          smartRefresh);
    }
    // id still holds the id of the first lookup that returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
