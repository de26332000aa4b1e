/*
 * Binds the act_login layout to 24 typed view fields plus the root. inflate creates the tree and
 * passes its root to bind. bind resolves each of the 24 ids one by one in a fixed order and turns
 * the included header into a ViewTopBinding. It builds the holder only once every lookup has
 * succeeded. The first id not found stops the sequence and is reported by name in a
 * NullPointerException.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final FrameLayout btnOneClick;

  @NonNull
  public final FrameLayout btnOneClickLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSendCode;

  /**
   * A FrameLayout here, unlike the TextView btnSure of ActLiwuDashangBinding and
   * ActLoginForgetBinding, so code that handles these fields cannot treat them the same way.
   */
  @NonNull
  public final FrameLayout btnSure;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final EditText edAdmin;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edYzm;

  /**
   * Header exposed as its own binding, so its child views are reached through this object and not
   * looked up again.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivPwdXianyin;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineTypeMima;

  @NonNull
  public final View lineTypeYzm;

  @NonNull
  public final LinearLayout llTypeMima;

  @NonNull
  public final LinearLayout llTypeYzm;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvTypeMima;

  @NonNull
  public final TextView tvTypeYzm;

  @NonNull
  public final TextView tvYinsizhengce;

  @NonNull
  public final LinearLayout viewCode;

  @NonNull
  public final LinearLayout viewPwd;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForget,
      @NonNull FrameLayout btnOneClick, @NonNull FrameLayout btnOneClickLogin,
      @NonNull TextView btnRegister, @NonNull TextView btnSendCode, @NonNull FrameLayout btnSure,
      @NonNull ImageView btnWx, @NonNull EditText edAdmin, @NonNull EditText edPwd,
      @NonNull EditText edYzm, @NonNull ViewTopBinding include, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivPwdXianyin, @NonNull ImageView ivSelect, @NonNull View lineTypeMima,
      @NonNull View lineTypeYzm, @NonNull LinearLayout llTypeMima, @NonNull LinearLayout llTypeYzm,
      @NonNull TextView tvFuwuxieyi, @NonNull TextView tvTypeMima, @NonNull TextView tvTypeYzm,
      @NonNull TextView tvYinsizhengce, @NonNull LinearLayout viewCode,
      @NonNull LinearLayout viewPwd) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnOneClick = btnOneClick;
    this.btnOneClickLogin = btnOneClickLogin;
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.edAdmin = edAdmin;
    this.edPwd = edPwd;
    this.edYzm = edYzm;
    this.include = include;
    this.ivAdmin = ivAdmin;
    this.ivPwdXianyin = ivPwdXianyin;
    this.ivSelect = ivSelect;
    this.lineTypeMima = lineTypeMima;
    this.lineTypeYzm = lineTypeYzm;
    this.llTypeMima = llTypeMima;
    this.llTypeYzm = llTypeYzm;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvTypeMima = tvTypeMima;
    this.tvTypeYzm = tvTypeYzm;
    this.tvYinsizhengce = tvYinsizhengce;
    this.viewCode = viewCode;
    this.viewPwd = viewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned and the LinearLayout
    // cast in bind holds. Attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order, and that order only decides which id is reported
    // when several are missing. For example, if ed_pwd and view_pwd are both absent, the message
    // names ed_pwd.
    missingId: {
      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_one_click;
      FrameLayout btnOneClick = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClick == null) {
        break missingId;
      }

      // This is a separate required id from btn_one_click; both must exist, and each is found by
      // its exact id.
      id = R.id.btn_one_click_login;
      FrameLayout btnOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      // findChildViewById casts to the assigned type, so a view with this id that is not a
      // FrameLayout raises ClassCastException here rather than the missing-view error.
      FrameLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      ImageView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.ed_admin;
      EditText edAdmin = ViewBindings.findChildViewById(rootView, id);
      if (edAdmin == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The header binding is created right after its view is found, before the remaining lookups
      // run.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_admin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_pwd_xianyin;
      ImageView ivPwdXianyin = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdXianyin == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line_type_mima;
      // Only null is checked here, since a plain View accepts any view type with this id.
      View lineTypeMima = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeMima == null) {
        break missingId;
      }

      id = R.id.line_type_yzm;
      View lineTypeYzm = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeYzm == null) {
        break missingId;
      }

      id = R.id.ll_type_mima;
      LinearLayout llTypeMima = ViewBindings.findChildViewById(rootView, id);
      if (llTypeMima == null) {
        break missingId;
      }

      id = R.id.ll_type_yzm;
      LinearLayout llTypeYzm = ViewBindings.findChildViewById(rootView, id);
      if (llTypeYzm == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_type_mima;
      TextView tvTypeMima = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMima == null) {
        break missingId;
      }

      id = R.id.tv_type_yzm;
      TextView tvTypeYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYzm == null) {
        break missingId;
      }

      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_pwd;
      LinearLayout viewPwd = ViewBindings.findChildViewById(rootView, id);
      if (viewPwd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the argument order must match the constructor's
      // parameter list exactly, because several neighbours share a type.
      return new ActLoginBinding((LinearLayout) rootView, btnForget, btnOneClick, btnOneClickLogin,
          btnRegister, btnSendCode, btnSure, btnWx, edAdmin, edPwd, edYzm, binding_include,
          ivAdmin, ivPwdXianyin, ivSelect, lineTypeMima, lineTypeYzm, llTypeMima, llTypeYzm,
          tvFuwuxieyi, tvTypeMima, tvTypeYzm, tvYinsizhengce, viewCode, viewPwd);
    }
    // Converts the id left by the break into its full resource name, for example
    // com.raldetix.xingpanapp:id/view_pwd, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
