/*
 * Binds the act_exchange layout's eight required children into non-null fields, among them an
 * EditText, a RecyclerView, a SmartRefreshLayoutC and a TitleBar. Unlike the other bindings in
 * this package, it holds no nested binding: the top bar is a TitleBar view from the com.hjq.bar
 * library, looked up like any other child. inflate builds the layout and passes its root to bind,
 * which throws, naming the first id it cannot find.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;
import com.hjq.bar.TitleBar;

public final class ActExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClean;

  /**
   * layoutEx is a LinearLayout child distinct from the root, which is also a LinearLayout; bind
   * finds it by id under the root.
   */
  @NonNull
  public final LinearLayout layoutEx;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  /**
   * titleBar is a plain view field, so TitleBar methods are called on it directly rather than
   * through a nested binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtm;

  private ActExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText etInput, @NonNull ImageView ivClean, @NonNull LinearLayout layoutEx,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayoutC smartRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvBtm) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etInput = etInput;
    this.ivClean = ivClean;
    this.layoutEx = layoutEx;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvBtm = tvBtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than the parent; attaching
    // through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the first missing id, in the order
    // btn_sure through tv_btm, to the throw below.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.layout_ex;
      LinearLayout layoutEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutEx == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The ids titleBar and smartRefresh are camelCase while the rest are snake_case; the lookups
      // use them exactly as they are named in R.id.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btm;
      TextView tvBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtm == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActExchangeBinding((LinearLayout) rootView, btnSure, etInput, ivClean, layoutEx,
          rvList, smartRefresh, titleBar, tvBtm);
    }
    // The failed id becomes its full resource name, so the exception states which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
