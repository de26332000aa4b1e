/*
 * Binds the act_xingpan_jiexi layout, a LinearLayout root, to its btnSure TextView, an include
 * wrapped as a nested ViewTopBinding, and a RecyclerView rvContent. The inflate overloads build
 * the tree and pass it to bind. bind resolves the ids in that order and returns a populated
 * instance, or throws for the first id that is absent.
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

public final class ActXingpanJiexiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * A nested binding over the view with id include, built inside bind from that view.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  private ActXingpanJiexiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ViewTopBinding include, @NonNull RecyclerView rvContent) {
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
  public static ActXingpanJiexiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXingpanJiexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is done separately below.
    View root = inflater.inflate(R.layout.act_xingpan_jiexi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXingpanJiexiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // A btn_sure element that is not a TextView fails this assignment with ClassCastException
      // rather than taking the missing-view path.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActXingpanJiexiBinding((LinearLayout) rootView, btnSure, binding_include,
          rvContent);
    }
    // If btn_sure is missing, neither include nor rv_content is examined, and the message names
    // btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
