/*
 * Binds the views of the act_login_one_key layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either use an inflate method, which inflates the layout and
 * hands its root to bind, or call bind directly on a view tree they already hold. bind resolves
 * every listed id in a fixed order and builds a nested ViewTopBinding for the view with id
 * include. It calls the private constructor only after all of that succeeds, so every field of a
 * returned instance points at a view found in the single tree passed to bind.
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

public final class ActLoginOneKeyBinding implements ViewBinding {
  /**
   * Root of the layout; bind fills it by casting the view it receives, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final EditText edAdmin;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edYzm;

  /**
   * Holds a nested binding built by ViewTopBinding.bind from the view with id include, not the raw
   * view itself.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivPwdXianyin;

  @NonNull
  public final View lineTypeMima;

  @NonNull
  public final View lineTypeYzm;

  @NonNull
  public final LinearLayout llTypeMima;

  @NonNull
  public final LinearLayout llTypeYzm;

  @NonNull
  public final TextView tvTypeMima;

  @NonNull
  public final TextView tvTypeYzm;

  @NonNull
  public final LinearLayout viewCode;

  @NonNull
  public final LinearLayout viewPwd;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing, relying on bind having found every view.
   */
  private ActLoginOneKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForget,
      @NonNull TextView btnRegister, @NonNull TextView btnSendCode, @NonNull TextView btnSure,
      @NonNull ImageView btnWx, @NonNull EditText edAdmin, @NonNull EditText edPwd,
      @NonNull EditText edYzm, @NonNull ViewTopBinding include, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivPwdXianyin, @NonNull View lineTypeMima, @NonNull View lineTypeYzm,
      @NonNull LinearLayout llTypeMima, @NonNull LinearLayout llTypeYzm,
      @NonNull TextView tvTypeMima, @NonNull TextView tvTypeYzm, @NonNull LinearLayout viewCode,
      @NonNull LinearLayout viewPwd) {
    this.rootView = rootView;
    this.btnForget = btnForget;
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
    this.lineTypeMima = lineTypeMima;
    this.lineTypeYzm = lineTypeYzm;
    this.llTypeMima = llTypeMima;
    this.llTypeYzm = llTypeYzm;
    this.tvTypeMima = tvTypeMima;
    this.tvTypeYzm = tvTypeYzm;
    this.viewCode = viewCode;
    this.viewPwd = viewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes made through it show in the
    // bound tree.
    return rootView;
  }

  @NonNull
  public static ActLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, while
    // parent still supplies layout params. Passing attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_login_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent, and ClassCastException when the root
   * is not a LinearLayout or a found view's class does not match its field.
   */
  @NonNull
  public static ActLoginOneKeyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was missing.
      // For example, with btn_forget present and btn_register absent, the exception names
      // btn_register.
      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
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
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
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
      // Only the include view's presence is checked here; any exception from ViewTopBinding.bind
      // is not caught and leaves this method unchanged.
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

      id = R.id.line_type_mima;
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

      // Reached only when all lookups succeed.
      return new ActLoginOneKeyBinding((LinearLayout) rootView, btnForget, btnRegister,
          btnSendCode, btnSure, btnWx, edAdmin, edPwd, edYzm, binding_include, ivAdmin,
          ivPwdXianyin, lineTypeMima, lineTypeYzm, llTypeMima, llTypeYzm, tvTypeMima, tvTypeYzm,
          viewCode, viewPwd);
    }
    // Reached only through break, with id holding the first id not found. getResourceName gives
    // the full form, for example "com.raldetix.xingpanapp:id/btn_forget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
