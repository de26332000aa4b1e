/*
 * Binds the act_login_off layout, including a MyXingpanView from the app's own utils.custom
 * package, to typed fields. inflate creates the tree and passes its root to bind. bind checks
 * seven ids in turn, wraps the included header in a ViewTopBinding and returns the holder only
 * when every view was found. A missing id ends the sequence with a NullPointerException naming it.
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
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;

public final class ActLoginOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginOff;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as the app's own MyXingpanView. The view under id web must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyXingpanView web;

  /**
   * Private: instances come only from bind, which rejects any null view before calling it.
   */
  private ActLoginOffBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginOff,
      @NonNull TextView btnSend, @NonNull EditText edCode, @NonNull ViewTopBinding include,
      @NonNull ImageView ivSelect, @NonNull TextView tvPhone, @NonNull MyXingpanView web) {
    this.rootView = rootView;
    this.btnLoginOff = btnLoginOff;
    this.btnSend = btnSend;
    this.edCode = edCode;
    this.include = include;
    this.ivSelect = ivSelect;
    this.tvPhone = tvPhone;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned and the LinearLayout
    // cast in bind holds.
    View root = inflater.inflate(R.layout.act_login_off, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several views are missing, the earliest one, such as
    // btn_login_off before web, is reported.
    missingId: {
      id = R.id.btn_login_off;
      TextView btnLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOff == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before the remaining four
      // lookups.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.web;
      // This lookup also casts to MyXingpanView, so a view of another type under this id fails
      // here with ClassCastException rather than through the missing-id path.
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActLoginOffBinding((LinearLayout) rootView, btnLoginOff, btnSend, edCode,
          binding_include, ivSelect, tvPhone, web);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
