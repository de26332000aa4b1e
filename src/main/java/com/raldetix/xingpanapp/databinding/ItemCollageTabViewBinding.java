/*
 * Binds the item_collage_tab_view layout, whose root must be a LinearLayout, to typed fields for a
 * plain View and a text view. inflate always routes through bind, which finds bottom_line and then
 * item_one_title_tv beneath the root and throws naming the first id that is absent.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ItemCollageTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemOneTitleTv;

  private ItemCollageTabViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView itemOneTitleTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemOneTitleTv = itemOneTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attach false keeps the returned view as the layout
    // root, and addView attaches it only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collage_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageTabViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_one_title_tv;
      TextView itemOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOneTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // both children were found.
      return new ItemCollageTabViewBinding((LinearLayout) rootView, bottomLine, itemOneTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
