/*
 * Binds the act_mine_wentifankui layout to eight typed views. The inflate overloads inflate the
 * layout and delegate to bind, which finds each child by id in a fixed order and converts the view
 * under R.id.include into a ViewTopBinding. It creates the binding only if nothing is missing;
 * otherwise it throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActMineWentifankuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnImg;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAdd;

  /**
   * Must be an AppCompatTextView in the inflated tree, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContactNumber;

  private ActMineWentifankuiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnImg,
      @NonNull TextView btnSure, @NonNull EditText edInput, @NonNull ViewTopBinding include,
      @NonNull ImageView ivAdd, @NonNull ImageView ivImg, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvContactNumber) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.include = include;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.tvAdd = tvAdd;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineWentifankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineWentifankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the root is a separate step, so with
    // attachToParent false the root stays free to be placed elsewhere.
    View root = inflater.inflate(R.layout.act_mine_wentifankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineWentifankuiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: with btn_img and btn_sure present but ed_input absent, control leaves the block
    // with id equal to R.id.ed_input, and include and the ids after it are never searched.
    missingId: {
      id = R.id.btn_img;
      LinearLayout btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found non-null, so ViewTopBinding.bind is never given
      // null from here.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      AppCompatTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, which matches the type of the
      // rootView field.
      return new ActMineWentifankuiBinding((LinearLayout) rootView, btnImg, btnSure, edInput,
          binding_include, ivAdd, ivImg, tvAdd, tvContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
