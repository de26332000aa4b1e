/*
 * Holds typed references to the views of the act_user_info_set layout: a LinearLayout root and
 * eleven fields, one of them a nested binding. inflate builds the tree and hands it to bind. bind
 * resolves each child id in order and wraps the view found under the include id in a
 * ViewTopBinding. It constructs the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActUserInfoSetBinding implements ViewBinding {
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
   * Holds a binding object rather than a View, so the included layout's widgets are reached
   * through this object's own fields.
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

  /**
   * Private; only bind calls it, after confirming that every view exists and after binding the
   * included view.
   */
  private ActUserInfoSetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnHead,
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
  public static ActUserInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater itself. When
   * attachToParent is true, addView attaches it, so parent must then be non-null.
   */
  @NonNull
  public static ActUserInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoSetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order here sets which id is reported when several are absent; btn_head is checked
      // first, so it wins over any later one.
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
      // Looked up as a plain View, because only its presence is checked here. ViewTopBinding.bind
      // then turns it into the nested binding, and any exception from that call is not caught in
      // this method.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      // The search continues after the nested bind, so a missing iv_head is only reported once the
      // included view has been found and bound.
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

      // The cast requires the root of the tree passed to bind to be a LinearLayout; any other type
      // throws ClassCastException even when every child was found.
      return new ActUserInfoSetBinding((LinearLayout) rootView, btnHead, btnSexNan, btnSexNv,
          btnSure, edName, binding_include, ivHead, ivSelectFans, ivSelectFollow, ivSexNan,
          ivSexNv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
