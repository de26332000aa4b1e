/*
 * Holds typed references to the views of the act_wenda_details layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and end in bind, and bind can also take
 * a tree inflated elsewhere. bind looks up five ids in a fixed order and constructs the holder
 * only when every lookup succeeds. The include view is kept as a nested ViewTopWhiteBinding rather
 * than as a plain View.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActWendaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the views of the included layout are reached as include followed by that
   * binding's own fields.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWenti;

  private ActWendaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopWhiteBinding include, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTime, @NonNull TextView tvWenti) {
    this.rootView = rootView;
    this.include = include;
    this.ivIcon = ivIcon;
    this.rvContent = rvContent;
    this.tvTime = tvTime;
    this.tvWenti = tvWenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWendaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWendaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // parent without adding the view. The addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_wenda_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWendaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include view is found, before the remaining ids
      // are checked.
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TextView tvWenti = ViewBindings.findChildViewById(rootView, id);
      if (tvWenti == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and it runs only after all five
      // lookups have succeeded.
      return new ActWendaDetailsBinding((LinearLayout) rootView, binding_include, ivIcon,
          rvContent, tvTime, tvWenti);
    }
    // If tv_time and tv_wenti are both absent, the message names tv_time because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
