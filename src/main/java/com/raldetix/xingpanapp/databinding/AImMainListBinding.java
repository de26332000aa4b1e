/*
 * Binds a LinearLayout root holding a FrameLayout container and an included header, exposing the
 * include as a nested ViewTopBinding rather than a bare view. inflate delegates to bind, which
 * resolves the container first, then the include. It throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class AImMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding created from the view found under the include ID, not that view itself.
   */
  @NonNull
  public final ViewTopBinding include;

  private AImMainListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewTopBinding include) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AImMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AImMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_im_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AImMainListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a plain View and then handed to ViewTopBinding.bind. Any
      // exception that call throws propagates out of this method, and no AImMainListBinding is
      // built.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      // The cast requires a LinearLayout root; any other root class throws ClassCastException even
      // after both lookups succeed.
      return new AImMainListBinding((LinearLayout) rootView, container, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
