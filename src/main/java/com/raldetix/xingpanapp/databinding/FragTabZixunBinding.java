/*
 * Binds the frag_tab_zixun layout, whose root is a ConstraintLayout, to typed references: a
 * banner, a search container, three lists, a refresh container and a text view. inflate creates
 * the tree and passes its root to bind. bind finds each id in order and stops with a
 * NullPointerException at the first one missing. The view with id include is not exposed directly
 * but wrapped in its own ViewTopBinding, so its children are reached through that nested binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.AutoScrollRecyclerView;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;
import com.youth.banner.Banner;

public final class FragTabZixunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.include.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * AutoScrollRecyclerView is a project view class. The lookup assigns the found view to that
   * type, so the layout must declare it here or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AutoScrollRecyclerView rvTuijian;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final TextView tvTimeMianfei;

  private FragTabZixunBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ViewTopBinding include, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle,
      @NonNull AutoScrollRecyclerView rvTuijian, @NonNull SmartRefreshLayoutC smartRefresh,
      @NonNull TextView tvTimeMianfei) {
    this.rootView = rootView;
    this.banner = banner;
    this.include = include;
    this.layoutSearch = layoutSearch;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.rvTuijian = rvTuijian;
    this.smartRefresh = smartRefresh;
    this.tvTimeMianfei = tvTimeMianfei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_tab_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabZixunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is only passed on to ViewTopBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure raised inside ViewTopBinding.bind surfaces
      // before this layout's later ids are checked.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rv_tuijian;
      AutoScrollRecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuijian == null) {
        break missingId;
      }

      // This id is camelCase, R.id.smartRefresh, unlike the snake_case ids around it;
      // FragWendaBinding looks up the same id name.
      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_time_mianfei;
      TextView tvTimeMianfei = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMianfei == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException, after every lookup has passed.
      return new FragTabZixunBinding((ConstraintLayout) rootView, banner, binding_include,
          layoutSearch, rvContent, rvTitle, rvTuijian, smartRefresh, tvTimeMianfei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
