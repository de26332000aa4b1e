/*
 * Wraps the popup_normal layout root without any child lookups, so the binding offers only
 * getRoot.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldetix.xingpanapp.R;

public final class PopupNormalBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any root class and needs no cast.
   */
  @NonNull
  private final View rootView;

  private PopupNormalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNormalBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation, and it names the
    // argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupNormalBinding(rootView);
  }
}
