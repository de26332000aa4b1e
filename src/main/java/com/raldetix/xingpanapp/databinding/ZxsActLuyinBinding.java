/*
 * Binds the zxs_act_luyin layout to a FrameLayout field and a nested ViewTopBinding for its
 * include view. The inflate overloads create the tree without attaching and pass the root to bind,
 * which checks fl_luyin first, then include, and throws naming the first absent id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ZxsActLuyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLuyin;

  @NonNull
  public final ViewTopBinding include;

  private ZxsActLuyinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLuyin,
      @NonNull ViewTopBinding include) {
    this.rootView = rootView;
    this.flLuyin = flLuyin;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActLuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActLuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zxs_act_luyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActLuyinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.fl_luyin;
      FrameLayout flLuyin = ViewBindings.findChildViewById(rootView, id);
      if (flLuyin == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped as a ViewTopBinding before the constructor runs, so the
      // include field is never null.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      // Requires a LinearLayout root element; another root class throws ClassCastException here.
      return new ZxsActLuyinBinding((LinearLayout) rootView, flLuyin, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
