/*
 * Binds the pop_qiandao layout, whose root is a PopupShadowLayout, to one TextView field,
 * tvDialogMenu1; inflate always returns through bind.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

import per.goweii.popupshadowlayout.PopupShadowLayout;

public final class PopQiandaoBinding implements ViewBinding {
  /**
   * Kept as PopupShadowLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final PopupShadowLayout rootView;

  @NonNull
  public final TextView tvDialogMenu1;

  private PopQiandaoBinding(@NonNull PopupShadowLayout rootView, @NonNull TextView tvDialogMenu1) {
    this.rootView = rootView;
    this.tvDialogMenu1 = tvDialogMenu1;
  }

  @Override
  @NonNull
  public PopupShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the PopupShadowLayout root, which bind casts;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_qiandao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQiandaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_dialog_menu_1;
      TextView tvDialogMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMenu1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a PopupShadowLayout.
      return new PopQiandaoBinding((PopupShadowLayout) rootView, tvDialogMenu1);
    }
    // Reached only when tv_dialog_menu_1 is absent, since it is the single lookup; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
