/*
 * Binds the act_my_account layout to typed references for eight required views, including the
 * layout under R.id.top, which is wrapped in a ViewTopBinding. Inflation goes through inflate to
 * bind. bind searches the ids in a fixed order and either returns a fully populated instance or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBank;

  @NonNull
  public final RelativeLayout btnDazhaohu;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final RelativeLayout btnQiehuan;

  @NonNull
  public final RelativeLayout btnZiliao;

  /**
   * The included header is found under id top, so this field is named top instead of include; it
   * still holds a ViewTopBinding, not the raw view.
   */
  @NonNull
  public final ViewTopBinding top;

  @NonNull
  public final TextView tvAppCode;

  /**
   * A TextView found under R.id.uid; bind only looks it up and sets no text on it.
   */
  @NonNull
  public final TextView uid;

  private ActMyAccountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBank,
      @NonNull RelativeLayout btnDazhaohu, @NonNull TextView btnLoginOut,
      @NonNull RelativeLayout btnQiehuan, @NonNull RelativeLayout btnZiliao,
      @NonNull ViewTopBinding top, @NonNull TextView tvAppCode, @NonNull TextView uid) {
    this.rootView = rootView;
    this.btnBank = btnBank;
    this.btnDazhaohu = btnDazhaohu;
    this.btnLoginOut = btnLoginOut;
    this.btnQiehuan = btnQiehuan;
    this.btnZiliao = btnZiliao;
    this.top = top;
    this.tvAppCode = tvAppCode;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its root layout params are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps both cases on one path; a true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.act_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if btn_login_out is missing, btn_bank and btn_dazhaohu are found first, then id
    // stays at R.id.btn_login_out and the five lookups after it are skipped.
    missingId: {
      id = R.id.btn_bank;
      RelativeLayout btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_dazhaohu;
      RelativeLayout btnDazhaohu = ViewBindings.findChildViewById(rootView, id);
      if (btnDazhaohu == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_qiehuan;
      RelativeLayout btnQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (btnQiehuan == null) {
        break missingId;
      }

      id = R.id.btn_ziliao;
      RelativeLayout btnZiliao = ViewBindings.findChildViewById(rootView, id);
      if (btnZiliao == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ViewTopBinding binding_top = ViewTopBinding.bind(top);

      id = R.id.tv_app_code;
      TextView tvAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // All eight children are non-null at this point; the root must be a LinearLayout for the
      // cast to pass.
      return new ActMyAccountBinding((LinearLayout) rootView, btnBank, btnDazhaohu, btnLoginOut,
          btnQiehuan, btnZiliao, binding_top, tvAppCode, uid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
