/*
 * Binds the act_edit_phone layout into non-null fields: four EditTexts, three TextViews and a
 * nested ViewTopBinding for the include. inflate creates the layout and passes its root to bind.
 * bind checks each id in turn and builds the object only when all eight are found; otherwise it
 * throws, naming the first missing id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSendCode and btnSendCodeYuan are separate required views; bind demands both, so a layout
   * that drops either one fails at bind time.
   */
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final TextView btnSendCodeYuan;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneYuan;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final EditText edYzmYuan;

  /**
   * This is a nested binding over the included layout, not a raw view; it is created in bind once
   * the include view is found.
   */
  @NonNull
  public final ViewTopBinding include;

  private ActEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendCode,
      @NonNull TextView btnSendCodeYuan, @NonNull TextView btnSure, @NonNull EditText edPhone,
      @NonNull EditText edPhoneYuan, @NonNull EditText edYzm, @NonNull EditText edYzmYuan,
      @NonNull ViewTopBinding include) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSendCodeYuan = btnSendCodeYuan;
    this.btnSure = btnSure;
    this.edPhone = edPhone;
    this.edPhoneYuan = edPhoneYuan;
    this.edYzm = edYzm;
    this.edYzmYuan = edYzmYuan;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind expects; the
    // parent still provides layout params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leaves the id of the first absent view for
    // the message. The order is btn_send_code first and include last.
    missingId: {
      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_send_code_yuan;
      TextView btnSendCodeYuan = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodeYuan == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_yuan;
      EditText edPhoneYuan = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneYuan == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.ed_yzm_yuan;
      EditText edYzmYuan = ViewBindings.findChildViewById(rootView, id);
      if (edYzmYuan == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // include is the last lookup here, so the nested bind runs only after all seven other
      // children have been found.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      // The cast of rootView to LinearLayout throws ClassCastException if the layout's root
      // element is of another type.
      return new ActEditPhoneBinding((LinearLayout) rootView, btnSendCode, btnSendCodeYuan, btnSure,
          edPhone, edPhoneYuan, edYzm, edYzmYuan, binding_include);
    }
    // getResourceName turns the failed id into a readable package:id/entry name for the exception
    // text, so a missing ed_yzm_yuan, for example, is named as such.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
