/*
 * Binds the act_danan_add layout's twenty required children into typed, non-null fields so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each child by id in a fixed order, wraps the include child in a nested
 * ViewTopBinding, and only then calls the private constructor. If any child is absent, bind throws
 * instead of returning, so a binding never exists with a missing field. The object keeps no state
 * beyond the view references it was built with.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActDananAddBinding implements ViewBinding {
  /**
   * This is the view passed to bind, returned by getRoot; every child field below was looked up
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnChushengdi;

  @NonNull
  public final LinearLayout btnFenlei;

  @NonNull
  public final LinearLayout btnSexNan;

  @NonNull
  public final LinearLayout btnSexNv;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnShiqu;

  /**
   * btnSure is a TextView, while the other btn fields are LinearLayouts; bind looks it up with
   * this type, so the layout element must match it.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView edAddress;

  @NonNull
  public final TextView edBirthday;

  @NonNull
  public final TextView edChushengdi;

  @NonNull
  public final TextView edFenlei;

  /**
   * edName is the only EditText among the ed fields; the others are plain TextViews, so only this
   * one exposes the EditText API, such as getText returning an Editable.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView edShiqu;

  /**
   * Holds a nested binding for the included layout rather than the raw include view; the views
   * inside that layout are reached through this object's own fields.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivFenleiEnter;

  /**
   * RoundedImageView is an ImageView subclass from the makeramen library, so ImageView methods
   * work on it directly.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSexNan;

  @NonNull
  public final ImageView ivSexNv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActDananAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddress,
      @NonNull LinearLayout btnBirthday, @NonNull LinearLayout btnChushengdi,
      @NonNull LinearLayout btnFenlei, @NonNull LinearLayout btnSexNan,
      @NonNull LinearLayout btnSexNv, @NonNull LinearLayout btnShare, @NonNull LinearLayout btnShiqu,
      @NonNull TextView btnSure, @NonNull TextView edAddress, @NonNull TextView edBirthday,
      @NonNull TextView edChushengdi, @NonNull TextView edFenlei, @NonNull EditText edName,
      @NonNull TextView edShiqu, @NonNull ViewTopBinding include, @NonNull ImageView ivFenleiEnter,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivSexNan, @NonNull ImageView ivSexNv) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBirthday = btnBirthday;
    this.btnChushengdi = btnChushengdi;
    this.btnFenlei = btnFenlei;
    this.btnSexNan = btnSexNan;
    this.btnSexNv = btnSexNv;
    this.btnShare = btnShare;
    this.btnShiqu = btnShiqu;
    this.btnSure = btnSure;
    this.edAddress = edAddress;
    this.edBirthday = edBirthday;
    this.edChushengdi = edChushengdi;
    this.edFenlei = edFenlei;
    this.edName = edName;
    this.edShiqu = edShiqu;
    this.include = include;
    this.ivFenleiEnter = ivFenleiEnter;
    this.ivHead = ivHead;
    this.ivSexNan = ivSexNan;
    this.ivSexNv = ivSexNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind; this is the view a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static ActDananAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDananAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is what bind needs. A non-null parent still supplies the layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_danan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDananAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed, and the code after the block puts that id in its message.
    int id;
    // Every complete path returns from inside this labeled block, and a break skips the remaining
    // lookups and goes to the throw. Lookups run in the order below, so only the first missing
    // view is reported: if btn_address and ed_name are both absent, the message names btn_address.
    missingId: {
      id = R.id.btn_address;
      // The generic lookup casts to the declared type on assignment, so a view with this id but
      // another class fails here with ClassCastException instead of taking the missing-id path.
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      LinearLayout btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_chushengdi;
      LinearLayout btnChushengdi = ViewBindings.findChildViewById(rootView, id);
      if (btnChushengdi == null) {
        break missingId;
      }

      id = R.id.btn_fenlei;
      LinearLayout btnFenlei = ViewBindings.findChildViewById(rootView, id);
      if (btnFenlei == null) {
        break missingId;
      }

      id = R.id.btn_sex_nan;
      LinearLayout btnSexNan = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNan == null) {
        break missingId;
      }

      id = R.id.btn_sex_nv;
      LinearLayout btnSexNv = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNv == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shiqu;
      LinearLayout btnShiqu = ViewBindings.findChildViewById(rootView, id);
      if (btnShiqu == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_address;
      TextView edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_birthday;
      TextView edBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edBirthday == null) {
        break missingId;
      }

      id = R.id.ed_chushengdi;
      TextView edChushengdi = ViewBindings.findChildViewById(rootView, id);
      if (edChushengdi == null) {
        break missingId;
      }

      id = R.id.ed_fenlei;
      TextView edFenlei = ViewBindings.findChildViewById(rootView, id);
      if (edFenlei == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_shiqu;
      TextView edShiqu = ViewBindings.findChildViewById(rootView, id);
      if (edShiqu == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first fetched as a plain View and null-checked, so a missing include is
      // reported under R.id.include; only then does ViewTopBinding.bind build the nested binding
      // from it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_fenlei_enter;
      ImageView ivFenleiEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivFenleiEnter == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex_nan;
      ImageView ivSexNan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNan == null) {
        break missingId;
      }

      id = R.id.iv_sex_nv;
      ImageView ivSexNv = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNv == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeed. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActDananAddBinding((LinearLayout) rootView, btnAddress, btnBirthday,
          btnChushengdi, btnFenlei, btnSexNan, btnSexNv, btnShare, btnShiqu, btnSure, edAddress,
          edBirthday, edChushengdi, edFenlei, edName, edShiqu, binding_include, ivFenleiEnter,
          ivHead, ivSexNan, ivSexNv);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message ends in a name such as id/btn_sure rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception at bind time, never as a null field, which is what
    // lets every public field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
