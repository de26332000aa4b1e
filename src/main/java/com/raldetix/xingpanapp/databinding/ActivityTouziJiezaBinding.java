/*
 * Binds the views of the activity_touzi_jieza layout to typed fields, so callers reach them
 * without doing their own ID lookups. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up each required child by ID, wraps the included top bar in its own
 * ViewTopWhiteBinding, and hands everything to the private constructor. A binding object exists
 * only when every lookup succeeded; otherwise bind throws before any object is constructed.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActivityTouziJiezaBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed publicly as parentView, because
   * both come from one cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  /**
   * Binding of the included top-bar layout, built by ViewTopWhiteBinding.bind from the child with
   * ID include. Views inside that include are reached through this field, not through fields of
   * this class.
   */
  @NonNull
  public final ViewTopWhiteBinding include;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityTouziJiezaBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomBtn,
      @NonNull ViewTopWhiteBinding include, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull LinearLayout parentView, @NonNull RecyclerView rvContent,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.include = include;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.parentView = parentView;
    this.rvContent = rvContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouziJiezaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouziJiezaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand. A true attachToParent therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_touzi_jieza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouziJiezaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed. The return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.bottom_btn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is first found as a plain View, then handed to ViewTopWhiteBinding.bind for
      // typed access to its children.
      ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // parentView is the root itself cast to LinearLayout, not a lookup, so id is not updated
      // here. findChildViewById searches only the root's descendants and could not return the
      // root.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ActivityTouziJiezaBinding((LinearLayout) rootView, bottomBtn, binding_include,
          iv1, iv2, iv3, parentView, rvContent, tv1, tv2, tv3, tvMsg);
    }
    // Lookups run in the order above, so if both tv2 and tv3 are absent the message names tv2, the
    // first failure. getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
