/*
 * Binds the views of the act_s_info_set layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each required child by id, wraps the included header in a ViewTopBinding and builds the
 * instance through the private constructor. A missing child stops bind with a NullPointerException
 * naming the first absent id, so no instance is ever built with a null view field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActSInfoSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnHead;

  @NonNull
  public final LinearLayout btnSexNan;

  @NonNull
  public final LinearLayout btnSexNv;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edName;

  /**
   * Holds the binding of the included header, not the header view itself; the header's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSelectFans;

  @NonNull
  public final ImageView ivSelectFollow;

  @NonNull
  public final ImageView ivSexNan;

  @NonNull
  public final ImageView ivSexNv;

  private ActSInfoSetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnHead,
      @NonNull LinearLayout btnSexNan, @NonNull LinearLayout btnSexNv, @NonNull TextView btnSure,
      @NonNull EditText edName, @NonNull ViewTopBinding include, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivSelectFans, @NonNull ImageView ivSelectFollow,
      @NonNull ImageView ivSexNan, @NonNull ImageView ivSexNv) {
    this.rootView = rootView;
    this.btnHead = btnHead;
    this.btnSexNan = btnSexNan;
    this.btnSexNv = btnSexNv;
    this.btnSure = btnSure;
    this.edName = edName;
    this.include = include;
    this.ivHead = ivHead;
    this.ivSelectFans = ivSelectFans;
    this.ivSelectFollow = ivSelectFollow;
    this.ivSexNan = ivSexNan;
    this.ivSexNv = ivSexNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by addView below, so bind always receives
    // the layout's own root rather than the parent. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_s_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSInfoSetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this labeled block leaves it holding
    // the id that was not found. Lookups run in field order, so the first missing view is the one
    // reported: with btn_head present but btn_sex_nan absent, the message names btn_sex_nan.
    missingId: {
      id = R.id.btn_head;
      RelativeLayout btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_sex_nan;
      LinearLayout btnSexNan = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNan == null) {
        break missingId;
      }

      id = R.id.btn_sex_nv;
      LinearLayout btnSexNv = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNv == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is first looked up as a plain View and only then wrapped, so a missing include
      // is reported here under its own id.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select_fans;
      ImageView ivSelectFans = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFans == null) {
        break missingId;
      }

      id = R.id.iv_select_follow;
      ImageView ivSelectFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFollow == null) {
        break missingId;
      }

      id = R.id.iv_sex_nan;
      ImageView ivSexNan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNan == null) {
        break missingId;
      }

      id = R.id.iv_sex_nv;
      ImageView ivSexNv = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNv == null) {
        break missingId;
      }

      return new ActSInfoSetBinding((LinearLayout) rootView, btnHead, btnSexNan, btnSexNv, btnSure,
          edName, binding_include, ivHead, ivSelectFans, ivSelectFollow, ivSexNan, ivSexNv);
    }
    // Turns the numeric id into its resource name for the message; this line is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
