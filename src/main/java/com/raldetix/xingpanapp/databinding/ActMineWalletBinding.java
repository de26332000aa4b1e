/*
 * Binds the act_mine_wallet layout to sixteen typed view references. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child by id in
 * declaration order and turns the view under R.id.include into a ViewTopBinding. It builds the
 * instance only when every lookup succeeds. The views include two parallel sets, one per suffix wx
 * and zfb, each with a button, an icon, a select image and a RelativeLayout, plus a confirm
 * button, an input, a list and several texts.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActMineWalletBinding implements ViewBinding {
  /**
   * Root handed to bind, stored as a LinearLayout; getRoot returns this same object, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final LinearLayout btnZfb;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivIconZfb;

  /**
   * Paired with ivSelectZfb; bind only finds both and sets no state on either, so showing which
   * one is selected is up to the caller.
   */
  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final RelativeLayout rlPayWx;

  @NonNull
  public final RelativeLayout rlPayZfb;

  /**
   * bind sets no adapter or layout manager on this list, so a caller must set both before it can
   * show items.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHelpl;

  /**
   * Declared as AppCompatTextView: the generic lookup result is cast on assignment, so a view of
   * another class under this id ends bind with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatTextView tvImmediateFeedback;

  @NonNull
  public final AppCompatTextView tvTopUpAgreement;

  @NonNull
  public final TextView tvXingzanNum;

  /**
   * Takes only views that bind has already checked for null; private, so bind is the only way to
   * create an instance.
   */
  private ActMineWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout btnWx, @NonNull LinearLayout btnZfb, @NonNull EditText etCustom,
      @NonNull ViewTopBinding include, @NonNull ImageView ivIconWx, @NonNull ImageView ivIconZfb,
      @NonNull ImageView ivSelectWx, @NonNull ImageView ivSelectZfb,
      @NonNull RelativeLayout rlPayWx, @NonNull RelativeLayout rlPayZfb,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHelpl,
      @NonNull AppCompatTextView tvImmediateFeedback, @NonNull AppCompatTextView tvTopUpAgreement,
      @NonNull TextView tvXingzanNum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.etCustom = etCustom;
    this.include = include;
    this.ivIconWx = ivIconWx;
    this.ivIconZfb = ivIconZfb;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.rlPayWx = rlPayWx;
    this.rlPayZfb = rlPayZfb;
    this.rvContent = rvContent;
    this.tvHelpl = tvHelpl;
    this.tvImmediateFeedback = tvImmediateFeedback;
    this.tvTopUpAgreement = tvTopUpAgreement;
    this.tvXingzanNum = tvXingzanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added afterwards
    // with addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.act_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // With sixteen checks in a row, a layout missing both et_custom and rv_content reports only
    // et_custom because it comes first; once et_custom is present, the next call reports
    // rv_content.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.btn_zfb;
      LinearLayout btnZfb = ViewBindings.findChildViewById(rootView, id);
      if (btnZfb == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include here means an error inside ViewTopBinding.bind surfaces before any of
      // the later image, layout or text views are looked up.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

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

      id = R.id.iv_select_zfb;
      ImageView ivSelectZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZfb == null) {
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

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_helpl;
      TextView tvHelpl = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpl == null) {
        break missingId;
      }

      id = R.id.tv_immediate_feedback;
      AppCompatTextView tvImmediateFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateFeedback == null) {
        break missingId;
      }

      id = R.id.tv_top_up_agreement;
      AppCompatTextView tvTopUpAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAgreement == null) {
        break missingId;
      }

      id = R.id.tv_xingzan_num;
      TextView tvXingzanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzanNum == null) {
        break missingId;
      }

      // The cast of rootView needs a LinearLayout root; any other root type throws
      // ClassCastException even though every child was found.
      return new ActMineWalletBinding((LinearLayout) rootView, btnSure, btnWx, btnZfb, etCustom,
          binding_include, ivIconWx, ivIconZfb, ivSelectWx, ivSelectZfb, rlPayWx, rlPayZfb,
          rvContent, tvHelpl, tvImmediateFeedback, tvTopUpAgreement, tvXingzanNum);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, which becomes
    // part of the message; reusing missingId as a local name is legal because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
