/*
 * Wraps the item_vip_rv layout, whose root is itself a RecyclerView, so the binding exposes that
 * single view twice: as the root and as rvLayout.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raldetix.xingpanapp.R;

public final class ItemVipRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLayout;

  private ItemVipRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRvBinding bind(@NonNull View rootView) {
    // The null check is explicit here because no child lookup runs that would otherwise touch
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because rvLayout is the root itself, and a root of any other type fails
    // here with ClassCastException.
    RecyclerView rvLayout = (RecyclerView) rootView;

    return new ItemVipRvBinding((RecyclerView) rootView, rvLayout);
  }
}
