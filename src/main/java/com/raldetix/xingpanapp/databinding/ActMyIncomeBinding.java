/*
 * Binds the act_my_income layout: a RecyclerView, a SmartRefreshLayoutC, two text views and the
 * nested top-bar binding. bind checks the five IDs in order; a complete set yields an immutable
 * instance, and the first absent ID ends the lookup with an exception naming it.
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
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ActMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final ViewTopBinding top;

  /**
   * tvBishu and tvMoney are plain TextViews; this class sets no text, so their content comes from
   * whoever holds the binding.
   */
  @NonNull
  public final TextView tvBishu;

  @NonNull
  public final TextView tvMoney;

  private ActMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull ViewTopBinding top,
      @NonNull TextView tvBishu, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvBishu = tvBishu;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the parent from owning the view yet; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyIncomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so on a break it names the failure; e.g. a layout
    // lacking only tv_money reports tv_money after the first four lookups pass.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included view is handed to ViewTopBinding.bind, whose binding is stored instead of the
      // view itself.
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_bishu;
      TextView tvBishu = ViewBindings.findChildViewById(rootView, id);
      if (tvBishu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; tvBishu and tvMoney share a type, so
      // swapping them would compile yet wire each field to the other view.
      return new ActMyIncomeBinding((LinearLayout) rootView, recyclerView, smartRefresh,
          binding_top, tvBishu, tvMoney);
    }
    // Reached only through a break, when id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
