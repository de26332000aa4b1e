/*
 * Exposes the two TextViews of the item_invitation_news layout, tvContent and tvName, as final
 * fields that the protected constructor fills once. An instance comes either from an inflate
 * overload, which inflates R.layout.item_invitation_news, or from bind, which wraps a view already
 * inflated from it. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Only those counterparts
 * reach ViewDataBinding, which uses the layout id to create the concrete binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetix.xingpanapp.R;

/**
 * Data-binding base class for item_invitation_news.
 */
public abstract class ItemInvitationNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Used only by the concrete binding; the base constructor records the root and the
   * observed-field count.
   */
  protected ItemInvitationNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInvitationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemInvitationNewsBinding>inflateInternal(inflater, R.layout.item_invitation_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row with no container layout params.
    return ViewDataBinding.<ItemInvitationNewsBinding>inflateInternal(inflater, R.layout.item_invitation_news, null, false, component);
  }

  @NonNull
  public static ItemInvitationNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates, so casting to this type relies
    // on the view coming from item_invitation_news.
    return (ItemInvitationNewsBinding)bind(component, view, R.layout.item_invitation_news);
  }
}
