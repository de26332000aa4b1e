/*
 * Binds the act_login_forget layout: a LinearLayout root holding three EditText fields, two
 * TextView buttons, an ImageView and an included header. inflate builds the tree and passes its
 * root to bind. bind looks up the seven ids in order, wraps the header in a ViewTopBinding and
 * builds the holder only if all are found, otherwise it throws naming the first absent id.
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

public final class ActLoginForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendCode;

  /**
   * A TextView here, while the btnSure of ActLoginBinding is a FrameLayout.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edAdmin;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivPwdXianyin;

  /**
   * Private: only bind creates instances, after checking that every view is non-null.
   */
  private ActLoginForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendCode,
      @NonNull TextView btnSure, @NonNull EditText edAdmin, @NonNull EditText edPwd,
      @NonNull EditText edYzm, @NonNull ViewTopBinding include, @NonNull ImageView ivPwdXianyin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.edAdmin = edAdmin;
    this.edPwd = edPwd;
    this.edYzm = edYzm;
    this.include = include;
    this.ivPwdXianyin = ivPwdXianyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned for the cast in bind; attaching is
    // done by hand.
    View root = inflater.inflate(R.layout.act_login_forget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginForgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order listed, so the reported id is the earliest missing one, for
    // example btn_send_code ahead of ed_pwd.
    missingId: {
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
      // Wraps the header view before iv_pwd_xianyin is looked up, so this binding exists even if
      // that last lookup then fails.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_pwd_xianyin;
      ImageView ivPwdXianyin = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdXianyin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after all lookups pass.
      return new ActLoginForgetBinding((LinearLayout) rootView, btnSendCode, btnSure, edAdmin,
          edPwd, edYzm, binding_include, ivPwdXianyin);
    }
    // Resolves the int id to its resource name, so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
