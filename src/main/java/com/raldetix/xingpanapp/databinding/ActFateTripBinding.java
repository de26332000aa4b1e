/*
 * Wraps the act_fate_trip layout so callers reach its thirteen child views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves every id once, in a fixed order, and passes the results to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The root must be a
 * LinearLayout and all thirteen ids must be found, or binding throws before any instance exists.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActFateTripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type matches the cast bind
   * applies to the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points at a view inside the root's
   * tree, so it refers to the same view for the lifetime of this instance.
   */
  @NonNull
  public final TextView btnHepan;

  @NonNull
  public final RoundedImageView ivHeadMine;

  @NonNull
  public final RoundedImageView ivHeadOther;

  @NonNull
  public final RelativeLayout layoutYaoqiang;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddFirsl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNameMine;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private ActFateTripBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHepan,
      @NonNull RoundedImageView ivHeadMine, @NonNull RoundedImageView ivHeadOther,
      @NonNull RelativeLayout layoutYaoqiang, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddFirsl, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvMsg, @NonNull TextView tvNameMine,
      @NonNull TextView tvNameOther, @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHepan = btnHepan;
    this.ivHeadMine = ivHeadMine;
    this.ivHeadOther = ivHeadOther;
    this.layoutYaoqiang = layoutYaoqiang;
    this.llAdd = llAdd;
    this.llAddFirsl = llAddFirsl;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.tvMsg = tvMsg;
    this.tvNameMine = tvNameMine;
    this.tvNameOther = tvNameOther;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind received, which is what a caller passes to setContentView or
   * returns from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActFateTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies LayoutParams for it; attaching is then
    // done by hand with addView.
    View root = inflater.inflate(R.layout.act_fate_trip, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFateTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id in id before looking it up, so when a view is absent the throw
      // below reports exactly that id. Lookups stop at the first null, so with several absent
      // views the order here decides which one is named.
      id = R.id.btn_hepan;
      TextView btnHepan = ViewBindings.findChildViewById(rootView, id);
      if (btnHepan == null) {
        break missingId;
      }

      id = R.id.iv_head_mine;
      RoundedImageView ivHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.iv_head_other;
      RoundedImageView ivHeadOther = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOther == null) {
        break missingId;
      }

      id = R.id.layout_yaoqiang;
      RelativeLayout layoutYaoqiang = ViewBindings.findChildViewById(rootView, id);
      if (layoutYaoqiang == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_firsl;
      LinearLayout llAddFirsl = ViewBindings.findChildViewById(rootView, id);
      if (llAddFirsl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name_mine;
      TextView tvNameMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMine == null) {
        break missingId;
      }

      id = R.id.tv_name_other;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActFateTripBinding((LinearLayout) rootView, btnHepan, ivHeadMine, ivHeadOther,
          layoutYaoqiang, llAdd, llAddFirsl, recyclerView, rlBack, tvMsg, tvNameMine, tvNameOther,
          tvNo, tvTitle);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into a name in
    // the form package:id/entry, for example com.raldetix.xingpanapp:id/tv_title, so the message
    // names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
