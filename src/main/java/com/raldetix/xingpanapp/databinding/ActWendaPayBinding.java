/*
 * Maps the act_wenda_pay layout, whose root is a LinearLayout, onto fifteen typed child references
 * plus the root. Both inflate overloads funnel into bind, which is also the entry point for a view
 * tree inflated elsewhere. bind resolves every id in the order the fields are declared and turns
 * the include view into a nested ViewTopBinding. It either returns a fully populated instance or
 * throws naming the first id it could not find, so no partly filled instance is ever produced.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActWendaPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the element with id btn_sure must be a TextView or a subclass. The
   * same type rule holds for every typed field here.
   */
  @NonNull
  public final TextView btnSure;

  /**
   * A nested ViewTopBinding that wraps the view found under id include; the views of that layout
   * are reached through it.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivIconZfb;

  /**
   * The three ivSelect images (Wx, Yue, Zfb) are separate fields. This class sets no state on them
   * and links none of them to another.
   */
  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectYue;

  @NonNull
  public final ImageView ivSelectZfb;

  /**
   * The three rl_pay rows are held as RelativeLayout, so changing their element type in the layout
   * means changing these field types and the matching lookups in bind.
   */
  @NonNull
  public final RelativeLayout rlPayMoney;

  @NonNull
  public final RelativeLayout rlPayWx;

  @NonNull
  public final RelativeLayout rlPayZfb;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvYuanjain;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActWendaPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ViewTopBinding include, @NonNull ImageView ivIconMoney,
      @NonNull ImageView ivIconWx, @NonNull ImageView ivIconZfb, @NonNull ImageView ivSelectWx,
      @NonNull ImageView ivSelectYue, @NonNull ImageView ivSelectZfb,
      @NonNull RelativeLayout rlPayMoney, @NonNull RelativeLayout rlPayWx,
      @NonNull RelativeLayout rlPayZfb, @NonNull TextView tvMsg,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvYouhui,
      @NonNull TextView tvYuanjain) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.include = include;
    this.ivIconMoney = ivIconMoney;
    this.ivIconWx = ivIconWx;
    this.ivIconZfb = ivIconZfb;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectYue = ivSelectYue;
    this.ivSelectZfb = ivSelectZfb;
    this.rlPayMoney = rlPayMoney;
    this.rlPayWx = rlPayWx;
    this.rlPayZfb = rlPayZfb;
    this.tvMsg = tvMsg;
    this.tvWalletBalance = tvWalletBalance;
    this.tvYouhui = tvYouhui;
    this.tvYuanjain = tvYuanjain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWendaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWendaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the view itself.
    // Attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_wenda_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWendaPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById has a generic return type. A view of the wrong class therefore fails
      // here with a ClassCastException at the assignment, instead of being reported as a missing
      // view.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created right after the include view is found, before the thirteen
      // remaining lookups run.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_icon_money;
      ImageView ivIconMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon_wx;
      ImageView ivIconWx = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWx == null) {
        break missingId;
      }

      id = R.id.iv_icon_zfb;
      ImageView ivIconZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivIconZfb == null) {
        break missingId;
      }

      id = R.id.iv_select_wx;
      ImageView ivSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWx == null) {
        break missingId;
      }

      id = R.id.iv_select_yue;
      ImageView ivSelectYue = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYue == null) {
        break missingId;
      }

      id = R.id.iv_select_zfb;
      ImageView ivSelectZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZfb == null) {
        break missingId;
      }

      id = R.id.rl_pay_money;
      RelativeLayout rlPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMoney == null) {
        break missingId;
      }

      id = R.id.rl_pay_wx;
      RelativeLayout rlPayWx = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWx == null) {
        break missingId;
      }

      id = R.id.rl_pay_zfb;
      RelativeLayout rlPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.tv_yuanjain;
      TextView tvYuanjain = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjain == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so the layout root must be a
      // LinearLayout or this throws ClassCastException.
      return new ActWendaPayBinding((LinearLayout) rootView, btnSure, binding_include, ivIconMoney,
          ivIconWx, ivIconZfb, ivSelectWx, ivSelectYue, ivSelectZfb, rlPayMoney, rlPayWx,
          rlPayZfb, tvMsg, tvWalletBalance, tvYouhui, tvYuanjain);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "com.raldetix.xingpanapp:id/tv_msg", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that handle missing views must catch
    // that type. If btn_sure and tv_msg were both absent, only btn_sure would appear in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
