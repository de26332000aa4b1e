/*
 * Declares the data-binding type for the item_danan_list layout, with nine final view fields and
 * static factories. The fields include a SwipeMenuLayout, a LinearLayout named llRightMenu, and
 * two text views named btnDelete and btnEdit. A concrete subclass registered for the layout fills
 * the fields through the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_danan_list, and every bind overload reaches
 * ViewDataBinding.bind with that id. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.swipe_menu.SwipeMenuLayout;

public abstract class ItemDananListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final LinearLayout llRightMenu;

  /**
   * SwipeMenuLayout is the app's own view class; it is held as a typed field like the platform
   * views.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass them so that each view
   * lands in the field of the same name.
   */
  protected ItemDananListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnEdit, ImageView ivSelect, RelativeLayout llLayout,
      LinearLayout llRightMenu, SwipeMenuLayout swipeMenu, TextView tvFenlei, TextView tvMsg,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivSelect = ivSelect;
    this.llLayout = llLayout;
    this.llRightMenu = llRightMenu;
    this.swipeMenu = swipeMenu;
    this.tvFenlei = tvFenlei;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDananListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads let callers skip the component and forward to the deprecated forms,
    // which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDananListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDananListBinding>inflateInternal(inflater, R.layout.item_danan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDananListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDananListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached.
    return ViewDataBinding.<ItemDananListBinding>inflateInternal(inflater, R.layout.item_danan_list, null, false, component);
  }

  @NonNull
  public static ItemDananListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDananListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the library mapping
    // R.layout.item_danan_list to a subclass of this class.
    return (ItemDananListBinding)bind(component, view, R.layout.item_danan_list);
  }
}
