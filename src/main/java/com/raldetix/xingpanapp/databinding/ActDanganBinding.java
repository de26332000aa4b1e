/*
 * Binds the act_dangan layout's nine required children into non-null fields: a RecyclerView, a
 * SmartRefreshLayoutC, an EditText, a RelativeLayout, an ImageView, three TextViews and a nested
 * ViewTopBinding. inflate builds the layout and forwards its root to bind. bind looks up each
 * child by id in order and throws, naming the first id it cannot find, before any binding object
 * is created.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ActDanganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView btnTab1;

  @NonNull
  public final TextView btnTab2;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivSearchClose;

  /**
   * rlAdd is a RelativeLayout, unlike the LinearLayout root; bind looks it up as that type, so if
   * the element for rl_add changes type, a ClassCastException follows unless this field changes
   * too.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * SmartRefreshLayoutC comes from the app's utils.custom package and is found under the id
   * smartRefresh, which, unlike the other ids, is not snake_case.
   */
  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  private ActDanganBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView btnTab1, @NonNull TextView btnTab2, @NonNull EditText edSearch,
      @NonNull ViewTopBinding include, @NonNull ImageView ivSearchClose,
      @NonNull RelativeLayout rlAdd, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayoutC smartRefresh) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.edSearch = edSearch;
    this.include = include;
    this.ivSearchClose = ivSearchClose;
    this.rlAdd = rlAdd;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDanganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDanganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; any attaching is done by addView so that bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_dangan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDanganBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, and a break jumps past the return to the
    // throw. So the first absent child in this order is the one named: btn_sure before btn_tab1,
    // and so on.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_tab1;
      TextView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      TextView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported under
      // R.id.include rather than failing inside ViewTopBinding.bind.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The root is cast to LinearLayout, so a
      // layout with any other root type throws ClassCastException here.
      return new ActDanganBinding((LinearLayout) rootView, btnSure, btnTab1, btnTab2, edSearch,
          binding_include, ivSearchClose, rlAdd, rvContent, smartRefresh);
    }
    // The failed id is converted to its resource name so the exception says which view is absent
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
