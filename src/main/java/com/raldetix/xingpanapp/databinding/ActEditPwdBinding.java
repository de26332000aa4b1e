/*
 * Binds the act_edit_pwd layout into non-null fields: three EditTexts, three ImageViews whose
 * names share the EditTexts' suffixes, a TextView and a nested ViewTopBinding. inflate creates the
 * layout and hands its root to bind. bind looks each child up in a set order and either returns a
 * complete binding or throws, naming the first missing id.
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

public final class ActEditPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * edPwd, edPwd2 and edPwdYuan are three distinct required EditTexts; bind fails unless the
   * layout has all of them.
   */
  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final EditText edPwdYuan;

  @NonNull
  public final ViewTopBinding include;

  /**
   * These ImageViews are looked up independently of the EditTexts; nothing in this class ties
   * ivPwdXianyin to edPwd or the others, so any such pairing lives in the calling code.
   */
  @NonNull
  public final ImageView ivPwdXianyin;

  @NonNull
  public final ImageView ivPwdXianyin2;

  @NonNull
  public final ImageView ivPwdXianyinYuan;

  private ActEditPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText edPwd, @NonNull EditText edPwd2, @NonNull EditText edPwdYuan,
      @NonNull ViewTopBinding include, @NonNull ImageView ivPwdXianyin,
      @NonNull ImageView ivPwdXianyin2, @NonNull ImageView ivPwdXianyinYuan) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
    this.edPwdYuan = edPwdYuan;
    this.include = include;
    this.ivPwdXianyin = ivPwdXianyin;
    this.ivPwdXianyin2 = ivPwdXianyin2;
    this.ivPwdXianyinYuan = ivPwdXianyinYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; a requested attach then
    // uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reaches the throw with the first absent id in
    // this order, starting with btn_sure.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.ed_pwd_yuan;
      EditText edPwdYuan = ViewBindings.findChildViewById(rootView, id);
      if (edPwdYuan == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built here, before the three ImageView lookups, so it is created
      // even when one of those ImageViews then turns out missing and bind throws.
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

      id = R.id.iv_pwd_xianyin_yuan;
      ImageView ivPwdXianyinYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdXianyinYuan == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ActEditPwdBinding((LinearLayout) rootView, btnSure, edPwd, edPwd2, edPwdYuan,
          binding_include, ivPwdXianyin, ivPwdXianyin2, ivPwdXianyinYuan);
    }
    // The numeric id is turned into its resource name, so the message names the view that failed,
    // e.g. one ending in id/iv_pwd_xianyin2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
