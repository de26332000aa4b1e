/*
 * Binds the views of the act_login_register layout, a LinearLayout root holding several EditText
 * fields, their ImageView toggles and text links, to public final fields. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each id in
 * order and nests a ViewTopBinding for the view with id include. It constructs the instance only
 * once every view is found, otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActLoginRegisterBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edAdmin;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final EditText edYzm;

  /**
   * Built from the view under id include by ViewTopBinding.bind, so its own child views are
   * checked there, not here.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivPwdXianyin;

  @NonNull
  public final ImageView ivPwdXianyin2;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvYinsizhengce;

  /**
   * Reachable only from bind, which guarantees non-null arguments; the constructor itself only
   * assigns them.
   */
  private ActLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnSendCode, @NonNull TextView btnSure, @NonNull EditText edAdmin,
      @NonNull EditText edPhone, @NonNull EditText edPwd, @NonNull EditText edPwd2,
      @NonNull EditText edYzm, @NonNull ViewTopBinding include, @NonNull ImageView ivPwdXianyin,
      @NonNull ImageView ivPwdXianyin2, @NonNull ImageView ivSelect, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvYinsizhengce) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.edAdmin = edAdmin;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
    this.edYzm = edYzm;
    this.include = include;
    this.ivPwdXianyin = ivPwdXianyin;
    this.ivPwdXianyin2 = ivPwdXianyin2;
    this.ivSelect = ivSelect;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvYinsizhengce = tvYinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, happens on the next line through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view that failed. For example,
      // with btn_login and btn_send_code present but btn_sure missing, id stays R.id.btn_sure when
      // the block is left.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_admin;
      EditText edAdmin = ViewBindings.findChildViewById(rootView, id);
      if (edAdmin == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd2;
      EditText edPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (edPwd2 == null) {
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
      // Any exception from the nested bind is not caught and leaves this method as is.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_pwd_xianyin;
      ImageView ivPwdXianyin = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdXianyin == null) {
        break missingId;
      }

      id = R.id.iv_pwd_xianyin2;
      ImageView ivPwdXianyin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdXianyin2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActLoginRegisterBinding((LinearLayout) rootView, btnLogin, btnSendCode, btnSure,
          edAdmin, edPhone, edPwd, edPwd2, edYzm, binding_include, ivPwdXianyin, ivPwdXianyin2,
          ivSelect, tvFuwuxieyi, tvYinsizhengce);
    }
    // The message names the first absent id in lookup order, for example
    // "com.raldetix.xingpanapp:id/tv_yinsizhengce"; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
