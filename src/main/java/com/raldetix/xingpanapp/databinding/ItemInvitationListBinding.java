/*
 * Gives typed access to the views of the item_invitation_list layout: the ImageView ivHead, the
 * NiceRatingBar ratSunNum and three TextViews, each a final field set by the protected
 * constructor. Instances are made by inflating R.layout.item_invitation_list with an inflate
 * overload, or by wrapping an already inflated view with bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins pass
 * the layout id to ViewDataBinding so it can build the concrete binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_invitation_list.
 */
public abstract class ItemInvitationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as NiceRatingBar rather than View, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final NiceRatingBar ratSunNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSunNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only after all five views are located; the base constructor receives the root and the
   * observed-field count.
   */
  protected ItemInvitationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      NiceRatingBar ratSunNum,
      TextView tvName,
      TextView tvSunNum,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ratSunNum = ratSunNum;
    this.tvName = tvName;
    this.tvSunNum = tvSunNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root now or only takes root's layout
    // params.
    return ViewDataBinding.<ItemInvitationListBinding>inflateInternal(inflater, R.layout.item_invitation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row starts detached and has no container layout params.
    return ViewDataBinding.<ItemInvitationListBinding>inflateInternal(inflater, R.layout.item_invitation_list, null, false, component);
  }

  @NonNull
  public static ItemInvitationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding maps the layout id to its binding class, which is why the result can be cast
    // here.
    return (ItemInvitationListBinding)bind(component, view, R.layout.item_invitation_list);
  }
}
