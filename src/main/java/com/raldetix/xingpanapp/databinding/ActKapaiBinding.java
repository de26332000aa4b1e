/*
 * Wraps the act_kapai layout, exposing only its btn_start ImageView and the include wrapped in a
 * ViewTopWhiteBinding. bind looks up btn_start first, then include, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActKapaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ViewTopWhiteBinding include;

  private ActKapaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnStart,
      @NonNull ViewTopWhiteBinding include) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKapaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKapaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done below.
    View root = inflater.inflate(R.layout.act_kapai, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKapaiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so the error can name its id.
    int id;
    missingId: {
      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      // The cast requires the layout root to be a LinearLayout.
      return new ActKapaiBinding((LinearLayout) rootView, btnStart, binding_include);
    }
    // Example: if both views are missing, id still holds R.id.btn_start, because the break happens
    // at the first check, so only btn_start is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
