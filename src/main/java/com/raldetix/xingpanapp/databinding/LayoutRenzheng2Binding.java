/*
 * Wraps the layout_renzheng2 view tree in one object that holds its LinearLayout root and typed
 * references to twenty-nine of its descendant views. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an existing tree straight to
 * bind. bind looks up every required id in a fixed order and throws on the first one it cannot
 * find, naming that id's resource. When every id is found, it hands all the views to the private
 * constructor, so every field of any instance is set. The object only keeps references and adds no
 * behaviour of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class LayoutRenzheng2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout btnXueli;

  @NonNull
  public final EditText edAddressName;

  /**
   * Bound to R.id.ed_id_card. edIdcard below is a separate view bound to R.id.ed_idcard, so the
   * two names refer to different EditTexts and must not be swapped.
   */
  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edIdcard;

  @NonNull
  public final EditText edJieshao;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edWeixin;

  @NonNull
  public final EditText edXuexiaoName;

  @NonNull
  public final EditText edXuexiaoZhuanye;

  @NonNull
  public final EditText edYouxiang;

  /**
   * Typed as TextView, although the other fields with the ed prefix are EditText, so only TextView
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView edZuigaoxueli;

  @NonNull
  public final ImageView ivShenfenzhengFan;

  @NonNull
  public final ImageView ivShenfenzhengZheng;

  @NonNull
  public final ImageView ivSsss;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvXing10;

  /**
   * Bound to R.id.tv_xing1_2, not to an id named tv_xing12. tvXing22 is a different view, bound to
   * R.id.tv_xing22.
   */
  @NonNull
  public final TextView tvXing12;

  @NonNull
  public final TextView tvXing2;

  @NonNull
  public final TextView tvXing22;

  @NonNull
  public final TextView tvXing3;

  @NonNull
  public final TextView tvXing4;

  @NonNull
  public final TextView tvXing5;

  @NonNull
  public final TextView tvXing6;

  @NonNull
  public final TextView tvXing7;

  @NonNull
  public final TextView tvXing8;

  @NonNull
  public final TextView tvXing9;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument unchanged and does no checking of its own, relying on bind to pass only non-null
   * views.
   */
  private LayoutRenzheng2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLast,
      @NonNull TextView btnNext, @NonNull RelativeLayout btnXueli,
      @NonNull EditText edAddressName, @NonNull EditText edIdCard, @NonNull EditText edIdcard,
      @NonNull EditText edJieshao, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull EditText edWeixin, @NonNull EditText edXuexiaoName,
      @NonNull EditText edXuexiaoZhuanye, @NonNull EditText edYouxiang,
      @NonNull TextView edZuigaoxueli, @NonNull ImageView ivShenfenzhengFan,
      @NonNull ImageView ivShenfenzhengZheng, @NonNull ImageView ivSsss, @NonNull TextView tvXing1,
      @NonNull TextView tvXing10, @NonNull TextView tvXing12, @NonNull TextView tvXing2,
      @NonNull TextView tvXing22, @NonNull TextView tvXing3, @NonNull TextView tvXing4,
      @NonNull TextView tvXing5, @NonNull TextView tvXing6, @NonNull TextView tvXing7,
      @NonNull TextView tvXing8, @NonNull TextView tvXing9) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.btnXueli = btnXueli;
    this.edAddressName = edAddressName;
    this.edIdCard = edIdCard;
    this.edIdcard = edIdcard;
    this.edJieshao = edJieshao;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edWeixin = edWeixin;
    this.edXuexiaoName = edXuexiaoName;
    this.edXuexiaoZhuanye = edXuexiaoZhuanye;
    this.edYouxiang = edYouxiang;
    this.edZuigaoxueli = edZuigaoxueli;
    this.ivShenfenzhengFan = ivShenfenzhengFan;
    this.ivShenfenzhengZheng = ivShenfenzhengZheng;
    this.ivSsss = ivSsss;
    this.tvXing1 = tvXing1;
    this.tvXing10 = tvXing10;
    this.tvXing12 = tvXing12;
    this.tvXing2 = tvXing2;
    this.tvXing22 = tvXing22;
    this.tvXing3 = tvXing3;
    this.tvXing4 = tvXing4;
    this.tvXing5 = tvXing5;
    this.tvXing6 = tvXing6;
    this.tvXing7 = tvXing7;
    this.tvXing8 = tvXing8;
    this.tvXing9 = tvXing9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenzheng2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenzheng2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root from it. The
    // attach flag given to the inflater is always false, so attaching happens only through addView
    // below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_renzheng2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated by other means. rootView must be a LinearLayout, or the cast at
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static LayoutRenzheng2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below. id is updated before every lookup, so after a break it still holds the id that
    // was not found.
    missingId: {
      id = R.id.btn_last;
      // findChildViewById searches below rootView for the id and returns null when no view there
      // has it. A null result is the only thing that ends binding early.
      TextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the error names the first absent view. If btn_last
      // exists but btn_next does not, the break here leaves id at R.id.btn_next, and the message
      // reports that name even when later views are also absent.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_xueli;
      RelativeLayout btnXueli = ViewBindings.findChildViewById(rootView, id);
      if (btnXueli == null) {
        break missingId;
      }

      id = R.id.ed_address_name;
      EditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.ed_id_card;
      EditText edIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.ed_idcard;
      EditText edIdcard = ViewBindings.findChildViewById(rootView, id);
      if (edIdcard == null) {
        break missingId;
      }

      id = R.id.ed_jieshao;
      EditText edJieshao = ViewBindings.findChildViewById(rootView, id);
      if (edJieshao == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_weixin;
      EditText edWeixin = ViewBindings.findChildViewById(rootView, id);
      if (edWeixin == null) {
        break missingId;
      }

      id = R.id.ed_xuexiao_name;
      EditText edXuexiaoName = ViewBindings.findChildViewById(rootView, id);
      if (edXuexiaoName == null) {
        break missingId;
      }

      id = R.id.ed_xuexiao_zhuanye;
      EditText edXuexiaoZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (edXuexiaoZhuanye == null) {
        break missingId;
      }

      id = R.id.ed_youxiang;
      EditText edYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (edYouxiang == null) {
        break missingId;
      }

      id = R.id.ed_zuigaoxueli;
      TextView edZuigaoxueli = ViewBindings.findChildViewById(rootView, id);
      if (edZuigaoxueli == null) {
        break missingId;
      }

      id = R.id.iv_shenfenzheng_fan;
      ImageView ivShenfenzhengFan = ViewBindings.findChildViewById(rootView, id);
      if (ivShenfenzhengFan == null) {
        break missingId;
      }

      id = R.id.iv_shenfenzheng_zheng;
      ImageView ivShenfenzhengZheng = ViewBindings.findChildViewById(rootView, id);
      if (ivShenfenzhengZheng == null) {
        break missingId;
      }

      id = R.id.iv_ssss;
      ImageView ivSsss = ViewBindings.findChildViewById(rootView, id);
      if (ivSsss == null) {
        break missingId;
      }

      id = R.id.tv_xing1;
      TextView tvXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      id = R.id.tv_xing10;
      TextView tvXing10 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing10 == null) {
        break missingId;
      }

      id = R.id.tv_xing1_2;
      TextView tvXing12 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing12 == null) {
        break missingId;
      }

      id = R.id.tv_xing2;
      TextView tvXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing2 == null) {
        break missingId;
      }

      id = R.id.tv_xing22;
      TextView tvXing22 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing22 == null) {
        break missingId;
      }

      id = R.id.tv_xing3;
      TextView tvXing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing3 == null) {
        break missingId;
      }

      id = R.id.tv_xing4;
      TextView tvXing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing4 == null) {
        break missingId;
      }

      id = R.id.tv_xing5;
      TextView tvXing5 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing5 == null) {
        break missingId;
      }

      id = R.id.tv_xing6;
      TextView tvXing6 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing6 == null) {
        break missingId;
      }

      id = R.id.tv_xing7;
      TextView tvXing7 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing7 == null) {
        break missingId;
      }

      id = R.id.tv_xing8;
      TextView tvXing8 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing8 == null) {
        break missingId;
      }

      id = R.id.tv_xing9;
      TextView tvXing9 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing9 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. rootView is not type-checked
      // until this cast, so a root of another type can pass every lookup and then throw
      // ClassCastException here.
      return new LayoutRenzheng2Binding((LinearLayout) rootView, btnLast, btnNext, btnXueli,
          edAddressName, edIdCard, edIdcard, edJieshao, edName, edPhone, edWeixin, edXuexiaoName,
          edXuexiaoZhuanye, edYouxiang, edZuigaoxueli, ivShenfenzhengFan, ivShenfenzhengZheng,
          ivSsss, tvXing1, tvXing10, tvXing12, tvXing2, tvXing22, tvXing3, tvXing4, tvXing5, tvXing6,
          tvXing7, tvXing8, tvXing9);
    }
    // getResourceName turns the numeric id back into its full name, in the form
    // package:type/entry, so the message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
