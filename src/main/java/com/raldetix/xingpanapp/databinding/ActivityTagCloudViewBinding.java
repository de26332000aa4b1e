/*
 * Binds the activity_tag_cloud_view layout: a button, a nested RelativeLayout, a LinesEditView, an
 * image, a TagCloudView and a white top bar included from another layout. Each inflate overload
 * inflates detached and calls bind, which checks every child in order and throws on the first
 * missing id. The included bar is wrapped in its own ViewTopWhiteBinding. parentView is not looked
 * up at all but is the root itself, so it and getRoot always return the same object.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;
import com.moxun.tagcloudlib.view.TagCloudView;

public final class ActivityTagCloudViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final RelativeLayout childView;

  @NonNull
  public final LinesEditView contentEt;

  /**
   * A nested binding for the included top bar, so its children are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TagCloudView mTagCloudView;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout parentView;

  private ActivityTagCloudViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomBtn, @NonNull RelativeLayout childView,
      @NonNull LinesEditView contentEt, @NonNull ViewTopWhiteBinding include,
      @NonNull ImageView ivImg, @NonNull TagCloudView mTagCloudView,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.childView = childView;
    this.contentEt = contentEt;
    this.include = include;
    this.ivImg = ivImg;
    this.mTagCloudView = mTagCloudView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tag_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagCloudViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      // Lookups run in a fixed order. If, say, content_et is missing, bottom_btn and child_view
      // are found first and the error names content_et.
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.child_view;
      RelativeLayout childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.content_et;
      LinesEditView contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped at once, before iv_img and mTagCloudView are checked, so a
      // later failure discards the nested binding.
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mTagCloudView;
      // TagCloudView from the moxun tagcloudlib library is bound under the camelCase id
      // mTagCloudView.
      TagCloudView mTagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (mTagCloudView == null) {
        break missingId;
      }

      // No lookup is made, because findChildViewById only searches descendants and would never
      // return the root. So no null check is needed, but the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and as parentView, which makes both fields point to
      // one view.
      return new ActivityTagCloudViewBinding((RelativeLayout) rootView, bottomBtn, childView,
          contentEt, binding_include, ivImg, mTagCloudView, parentView);
    }
    // Reached only through a break from one of the five checked lookups; parentView can never be
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
