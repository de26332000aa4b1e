/*
 * Exposes the views of the zxs_act_renzheng_jiben layout, with a LinearLayout root, as typed final
 * fields. inflate builds the tree detached, attaches it only on request, then calls bind. bind
 * performs sixteen id lookups in a fixed order, wraps the included top bar in a ViewTopBinding,
 * and builds the object only if all of them succeed. The form inputs are EditText and the display
 * texts are TextView. The layout's element types must therefore match these field types exactly.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ZxsActRenzhengJibenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; if the layout element with this id were another type, the assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnItemChangzhudi;

  /**
   * Held as TextView, so a click handler attached by callers goes on the text view itself.
   */
  @NonNull
  public final TextView btnQiehuan;

  @NonNull
  public final TextView btnShenqing;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Input fields are EditText; changing one to a plain TextView in the layout requires changing
   * its field and constructor parameter here too.
   */
  @NonNull
  public final EditText tvAge;

  /**
   * A TextView, unlike the neighbouring EditText inputs, so it is shown but not typed into through
   * this field.
   */
  @NonNull
  public final TextView tvChangzhudi;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvJieshao;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvVx;

  /**
   * Both this scroll view and viewShenhe are required and bound together; the binding holds both
   * and leaves their visibility to callers.
   */
  @NonNull
  public final NestedScrollView viewJiben;

  @NonNull
  public final LinearLayout viewShenhe;

  /**
   * Private; bind supplies seventeen views, including the root, only after confirming each lookup
   * returned non-null.
   */
  private ZxsActRenzhengJibenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnItemChangzhudi, @NonNull TextView btnQiehuan,
      @NonNull TextView btnShenqing, @NonNull TextView btnSure, @NonNull ViewTopBinding include,
      @NonNull RecyclerView rvContent, @NonNull EditText tvAge, @NonNull TextView tvChangzhudi,
      @NonNull EditText tvEmail, @NonNull EditText tvJieshao, @NonNull TextView tvMsg,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull EditText tvVx,
      @NonNull NestedScrollView viewJiben, @NonNull LinearLayout viewShenhe) {
    this.rootView = rootView;
    this.btnItemChangzhudi = btnItemChangzhudi;
    this.btnQiehuan = btnQiehuan;
    this.btnShenqing = btnShenqing;
    this.btnSure = btnSure;
    this.include = include;
    this.rvContent = rvContent;
    this.tvAge = tvAge;
    this.tvChangzhudi = tvChangzhudi;
    this.tvEmail = tvEmail;
    this.tvJieshao = tvJieshao;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVx = tvVx;
    this.viewJiben = viewJiben;
    this.viewShenhe = viewShenhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxsActRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxsActRenzhengJibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below keeps attach behaviour in one place,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxs_act_renzheng_jiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxsActRenzhengJibenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any missing id breaks out here with id naming it, so later lookups and the constructor are
    // skipped.
    missingId: {
      id = R.id.btn_item_changzhudi;
      LinearLayout btnItemChangzhudi = ViewBindings.findChildViewById(rootView, id);
      if (btnItemChangzhudi == null) {
        break missingId;
      }

      id = R.id.btn_qiehuan;
      TextView btnQiehuan = ViewBindings.findChildViewById(rootView, id);
      if (btnQiehuan == null) {
        break missingId;
      }

      id = R.id.btn_shenqing;
      TextView btnShenqing = ViewBindings.findChildViewById(rootView, id);
      if (btnShenqing == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Created immediately, so a failure inside ViewTopBinding.bind aborts before rv_content and
      // the rest are looked up.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_age;
      EditText tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_changzhudi;
      TextView tvChangzhudi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangzhudi == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      EditText tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Typed EditText, while tv_name in other layouts of this package is bound as TextView; each
      // binding checks its own layout's element type.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      EditText tvVx = ViewBindings.findChildViewById(rootView, id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.view_jiben;
      NestedScrollView viewJiben = ViewBindings.findChildViewById(rootView, id);
      if (viewJiben == null) {
        break missingId;
      }

      id = R.id.view_shenhe;
      LinearLayout viewShenhe = ViewBindings.findChildViewById(rootView, id);
      if (viewShenhe == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; since many arguments share EditText or
      // TextView types, the order must match the constructor exactly or fields are silently
      // crossed.
      return new ZxsActRenzhengJibenBinding((LinearLayout) rootView, btnItemChangzhudi, btnQiehuan,
          btnShenqing, btnSure, binding_include, rvContent, tvAge, tvChangzhudi, tvEmail, tvJieshao,
          tvMsg, tvName, tvPhone, tvVx, viewJiben, viewShenhe);
    }
    // Converts the failing id to its resource name so the error identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
