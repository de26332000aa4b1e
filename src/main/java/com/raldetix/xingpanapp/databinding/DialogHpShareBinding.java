/*
 * Gives typed access to the nine views of the dialog_hp_share layout, whose root is a
 * LinearLayout. The two inflate overloads build the view tree and pass it to bind; bind can also
 * be used alone on an existing tree. bind resolves the ids in a fixed order and returns an
 * instance only if every one is present, which is why all fields can be declared non-null. Any
 * absent id stops binding at once with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogHpShareBinding implements ViewBinding {
  /**
   * Reached through getRoot, which declares LinearLayout as its return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  /**
   * Typed as RoundedImageView, so the view under iv_img must be of that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivWx;

  /**
   * layoutImg, layoutQ and layoutWx are container views, and bind requires all three just like the
   * leaf views.
   */
  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final LinearLayout layoutQ;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so objects exist only after bind has found every view.
   */
  private DialogHpShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFriend,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivWx,
      @NonNull RelativeLayout layoutImg, @NonNull LinearLayout layoutQ,
      @NonNull LinearLayout layoutWx, @NonNull TextView tvFriend, @NonNull TextView tvTitle,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivImg = ivImg;
    this.ivWx = ivWx;
    this.layoutImg = layoutImg;
    this.layoutQ = layoutQ;
    this.layoutWx = layoutWx;
    this.tvFriend = tvFriend;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not attached anywhere, and the caller must
    // add getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // attachment happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hp_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id being tried, so on a break it names the view that was missing; for
    // example, with iv_friend, iv_img and iv_wx present but layout_img absent, the message reports
    // layout_img.
    missingId: {
      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_q;
      LinearLayout layoutQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutQ == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new DialogHpShareBinding((LinearLayout) rootView, ivFriend, ivImg, ivWx, layoutImg,
          layoutQ, layoutWx, tvFriend, tvTitle, tvWx);
    }
    // Builds the message from the resource name rather than the raw integer, so the failure can be
    // traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
