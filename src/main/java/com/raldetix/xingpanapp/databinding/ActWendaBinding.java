/*
 * Binds the act_wenda layout, a LinearLayout root with a TextView, a RecyclerView and a nested
 * ViewTopWhiteBinding for the view under the include id. inflate builds the tree and delegates to
 * bind. bind checks the three ids in order, wraps the included view, and returns the object only
 * when all are present.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * A nested binding rather than a View; its own widgets are reached through it.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final RecyclerView rvContent;

  private ActWendaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ViewTopWhiteBinding include, @NonNull RecyclerView rvContent) {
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
  public static ActWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is attached only through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWendaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // btn_sure is checked first, so if several ids are absent it is the one named in the
      // exception.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      // Only presence is checked here; ViewTopWhiteBinding.bind resolves what lies inside the
      // included view.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root passed to bind must be a LinearLayout
      // for this cast.
      return new ActWendaBinding((LinearLayout) rootView, btnSure, binding_include, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a break left the block; the message names the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
