/*
 * Binds the act_my_answer layout to eight typed views, among them a RecyclerView, a
 * SmartRefreshLayoutC and the header under R.id.top, which is wrapped as a ViewTopBinding. Both
 * inflate overloads end in bind, which checks each id in a fixed order. It builds the binding only
 * when no id is missing and otherwise throws naming the first one absent.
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

public final class ActMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStrat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up with the SmartRefreshLayoutC type, so the view under R.id.smartRefresh must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final ViewTopBinding top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStrat;

  private ActMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStrat, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull ViewTopBinding top,
      @NonNull TextView tvAll, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStrat) {
    this.rootView = rootView;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStrat = llTimeStrat;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvAll = tvAll;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStrat = tvTimeStrat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent after inflating rather than by the inflater; this needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAnswerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if the layout lacks recyclerView, ll_time_end and ll_time_strat are found, id holds
    // R.id.recyclerView and the exception names that id; smartRefresh and the four ids after it
    // are not searched.
    missingId: {
      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_strat;
      LinearLayout llTimeStrat = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStrat == null) {
        break missingId;
      }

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
      // Reached only with a non-null top view; the header's own bind may throw before tv_all is
      // checked.
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_strat;
      TextView tvTimeStrat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStrat == null) {
        break missingId;
      }

      // Every argument is non-null here, so the constructor's @NonNull marks hold; a root that is
      // not a LinearLayout fails the cast.
      return new ActMyAnswerBinding((LinearLayout) rootView, llTimeEnd, llTimeStrat, recyclerView,
          smartRefresh, binding_top, tvAll, tvTimeEnd, tvTimeStrat);
    }
    // Reached only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
