/*
 * Declares typed fields for each view with an ID in the atc_sq layout, as the data-binding base
 * that AtcSqBindingImpl fills in. All the static inflate and bind methods lead into the
 * data-binding library. inflate creates the views from R.layout.atc_sq through
 * ViewDataBinding.inflateInternal, and bind attaches a binding to an existing tree. Both use the
 * library's default component unless one is passed. The subclass maps the tree and passes the
 * found views up through the protected constructor, so the fields are set once and are final.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AtcSqBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSure;

  @NonNull
  public final CheckBox checkboxDr;

  @NonNull
  public final CheckBox checkboxHp;

  @NonNull
  public final LinesEditView etLines;

  @NonNull
  public final RoundedImageView ivAv;

  @NonNull
  public final RoundedImageView ivOther;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * The four Layout*Binding fields hold bindings of included layouts. The subclass passes null for
   * one of them when its included view is absent from the mapped tree.
   */
  @NonNull
  public final LayoutKpBinding layoutKp;

  @NonNull
  public final LayoutKwBinding layoutKw;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LayoutLpBinding layoutLp;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutSelectType;

  @NonNull
  public final LayoutTzBinding layoutTz;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSelectD;

  @NonNull
  public final TextView tvSelectPro;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks. The subclass
   * passes 0, matching its onFieldChange, which reacts to none.
   */
  protected AtcSqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSure, CheckBox checkboxDr, CheckBox checkboxHp, LinesEditView etLines,
      RoundedImageView ivAv, RoundedImageView ivOther, ImageView ivSwitch, LayoutKpBinding layoutKp,
      LayoutKwBinding layoutKw, LinearLayout layoutLeft, LayoutLpBinding layoutLp,
      LinearLayout layoutRight, ConstraintLayout layoutSelectType, LayoutTzBinding layoutTz,
      RecyclerView rvType, TitleBar titleBar, TextView tvContent, TextView tvDr, TextView tvHp,
      TextView tvNickname, TextView tvSelectD, TextView tvSelectPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.checkboxDr = checkboxDr;
    this.checkboxHp = checkboxHp;
    this.etLines = etLines;
    this.ivAv = ivAv;
    this.ivOther = ivOther;
    this.ivSwitch = ivSwitch;
    this.layoutKp = layoutKp;
    this.layoutKw = layoutKw;
    this.layoutLeft = layoutLeft;
    this.layoutLp = layoutLp;
    this.layoutRight = layoutRight;
    this.layoutSelectType = layoutSelectType;
    this.layoutTz = layoutTz;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDr = tvDr;
    this.tvHp = tvHp;
    this.tvNickname = tvNickname;
    this.tvSelectD = tvSelectD;
    this.tvSelectPro = tvSelectPro;
  }

  @NonNull
  public static AtcSqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcSqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.atc_sq under root and returns the binding the library
    // creates for it, already linked to the new views.
    return ViewDataBinding.<AtcSqBinding>inflateInternal(inflater, R.layout.atc_sq, root, attachToRoot, component);
  }

  @NonNull
  public static AtcSqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtcSqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree stays detached. The caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<AtcSqBinding>inflateInternal(inflater, R.layout.atc_sq, null, false, component);
  }

  public static AtcSqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcSqBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can pick the binding registered for atc_sq. The result
    // is then cast to this type.
    return (AtcSqBinding)bind(component, view, R.layout.atc_sq);
  }
}
