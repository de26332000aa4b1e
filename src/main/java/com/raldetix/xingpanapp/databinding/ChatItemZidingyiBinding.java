/*
 * Binds the chat_item_zidingyi layout through data binding and exposes its icon image and content
 * text views as final fields. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which picks the concrete binding class for that layout. The overloads that take
 * no component pass DataBindingUtil's default component.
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

import com.raldetix.xingpanapp.R;

public abstract class ChatItemZidingyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in the child views they have already found in the layout. _localFieldCount
   * tells the base class how many observable local fields it tracks.
   */
  protected ChatItemZidingyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatItemZidingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemZidingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view is left
    // without a parent.
    return ViewDataBinding.<ChatItemZidingyiBinding>inflateInternal(inflater, R.layout.chat_item_zidingyi, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemZidingyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemZidingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view that has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ChatItemZidingyiBinding>inflateInternal(inflater, R.layout.chat_item_zidingyi, null, false, component);
  }

  public static ChatItemZidingyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemZidingyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding registered for this layout id, and the cast narrows it
    // to this type.
    return (ChatItemZidingyiBinding)bind(component, view, R.layout.chat_item_zidingyi);
  }
}
