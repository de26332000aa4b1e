/*
 * Holds typed references to the children of the item_vip_pay layout so callers can reach its text
 * views, the three payment rows with their icons and selection images, and the other layouts
 * without calling findViewById. Either inflate overload leads to bind. Bind resolves every child
 * by ID and builds the instance through the private constructor, and it also works on a view
 * inflated elsewhere. Every field is final and set once, so the references stay tied to the one
 * inflated tree that getRoot returns.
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

public final class ItemVipPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout before it is stored
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivIconZfb;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectYue;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final RelativeLayout rlPayMoney;

  @NonNull
  public final RelativeLayout rlPayWx;

  @NonNull
  public final RelativeLayout rlPayZfb;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private so that bind, after all lookups succeed, is the only way to get an instance; the
   * argument order must match the call in bind.
   */
  private ItemVipPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrice,
      @NonNull TextView btnSure, @NonNull ImageView ivIconMoney, @NonNull ImageView ivIconWx,
      @NonNull ImageView ivIconZfb, @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectYue,
      @NonNull ImageView ivSelectZfb, @NonNull LinearLayout layoutPay,
      @NonNull RelativeLayout rlPayMoney, @NonNull RelativeLayout rlPayWx,
      @NonNull RelativeLayout rlPayZfb, @NonNull TextView tvWalletBalance, @NonNull TextView tvWx,
      @NonNull TextView tvXieyi, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.btnSure = btnSure;
    this.ivIconMoney = ivIconMoney;
    this.ivIconWx = ivIconWx;
    this.ivIconZfb = ivIconZfb;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectYue = ivSelectYue;
    this.ivSelectZfb = ivSelectZfb;
    this.layoutPay = layoutPay;
    this.rlPayMoney = rlPayMoney;
    this.rlPayWx = rlPayWx;
    this.rlPayZfb = rlPayZfb;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWx = tvWx;
    this.tvXieyi = tvXieyi;
    this.tvZfb = tvZfb;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so no container supplies layout
   * params to the root.
   */
  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params, while the
    // addView below attaches the view only when the caller asks.
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null when any of the sixteen children is absent, and a root that
   * is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id holding the last
    // ID tried, which is the one that was not found.
    missingId: {
      id = R.id.btn_price;
      TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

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

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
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

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ItemVipPayBinding((LinearLayout) rootView, btnPrice, btnSure, ivIconMoney,
          ivIconWx, ivIconZfb, ivSelectWx, ivSelectYue, ivSelectZfb, layoutPay, rlPayMoney,
          rlPayWx, rlPayZfb, tvWalletBalance, tvWx, tvXieyi, tvZfb);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.raldetix.xingpanapp:id/btn_sure" when
    // btn_sure is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
