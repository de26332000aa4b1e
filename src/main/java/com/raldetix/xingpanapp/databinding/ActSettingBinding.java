/*
 * Declares the typed view fields of the act_setting data-binding layout and the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_setting, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Because this class is abstract, the object
 * returned is always a subclass, such as ActSettingBindingImpl, that fills these fields through
 * the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take an explicit component.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

/**
 * Holds only the fields and factories; a subclass supplies the dirty-flag tracking and
 * executeBindings.
 */
public abstract class ActSettingBinding extends ViewDataBinding {

  /**
   * The four Guideline fields (btmLine, leftLine, rightLine, topLine) are ConstraintLayout anchors
   * that position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline btmLine;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final ImageView ivAs;

  @NonNull
  public final RoundedImageView ivAv;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivJc;

  @NonNull
  public final ImageView ivRa;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivRight6;

  @NonNull
  public final ImageView ivRight8;

  @NonNull
  public final ImageView ivUf;

  @NonNull
  public final ImageView ivVer;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvAs;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final ShapeTextView tvDr;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRa;

  @NonNull
  public final TextView tvUf;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  /**
   * Each argument is stored as given. Callers must pass views in this parameter order, which is
   * alphabetical by field name, not the order the views appear in the layout. _localFieldCount is
   * the number of observable fields the binding tracks and is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btmLine, SwitchButton btnSwitch, ImageView ivAs, RoundedImageView ivAv,
      ImageView ivCc, ImageView ivExchange, ImageView ivJc, ImageView ivRa, ImageView ivRight1,
      ImageView ivRight2, ImageView ivRight3, ImageView ivRight4, ImageView ivRight6,
      ImageView ivRight8, ImageView ivUf, ImageView ivVer, Guideline leftLine, Guideline rightLine,
      TitleBar titleBar, Guideline topLine, TextView tvAs, TextView tvCache, TextView tvCc,
      TextView tvChannels, ShapeTextView tvDr, TextView tvEx, TextView tvJc, TextView tvNickname,
      TextView tvRa, TextView tvUf, TextView tvVer, TextView tvVersion, View view0, View view1,
      View view2, View view3, View view4, View view5, View view6, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmLine = btmLine;
    this.btnSwitch = btnSwitch;
    this.ivAs = ivAs;
    this.ivAv = ivAv;
    this.ivCc = ivCc;
    this.ivExchange = ivExchange;
    this.ivJc = ivJc;
    this.ivRa = ivRa;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivRight6 = ivRight6;
    this.ivRight8 = ivRight8;
    this.ivUf = ivUf;
    this.ivVer = ivVer;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.tvAs = tvAs;
    this.tvCache = tvCache;
    this.tvCc = tvCc;
    this.tvChannels = tvChannels;
    this.tvDr = tvDr;
    this.tvEx = tvEx;
    this.tvJc = tvJc;
    this.tvNickname = tvNickname;
    this.tvRa = tvRa;
    this.tvUf = tvUf;
    this.tvVer = tvVer;
    this.tvVersion = tvVersion;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view8 = view8;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share a
    // single inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_setting and binds the result, so the returned object
    // already has its view fields set.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root becomes null and attachToRoot false when the chain reaches
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the inflated views get no parent layout params.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  /**
   * Wraps views that were already inflated from act_setting instead of inflating new ones.
   */
  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to this
    // class here.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
