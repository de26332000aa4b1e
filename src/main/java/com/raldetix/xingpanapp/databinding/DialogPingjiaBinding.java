/*
 * Binds the dialog_pingjia layout, which holds a rating bar, an edit box, a list, a head image and
 * several text buttons. inflate creates the tree and hands it to bind, which looks up the ten
 * children in a fixed order among the root's descendants. If any one is absent, the lookups stop
 * and an exception names that ID. On success the root, cast to FrameLayout, and all ten children
 * are stored in final fields for callers to use.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPingjiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any widget with id btn_close satisfies the lookup and callers cannot
   * rely on text or image methods on it.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView btnDashang;

  @NonNull
  public final TextView btnGuanzhu;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edPingjia;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared with the RoundedImageView class, so the layout's iv_head must be that type or one
   * derived from it for the lookup result to fit.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private DialogPingjiaBinding(@NonNull FrameLayout rootView, @NonNull View btnClose,
      @NonNull TextView btnDashang, @NonNull TextView btnGuanzhu, @NonNull TextView btnSure,
      @NonNull EditText edPingjia, @NonNull ImageView ivClose, @NonNull RoundedImageView ivHead,
      @NonNull NiceRatingBar ratingBar, @NonNull RecyclerView rvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDashang = btnDashang;
    this.btnGuanzhu = btnGuanzhu;
    this.btnSure = btnSure;
    this.edPingjia = edPingjia;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent only a source of layout params; the following addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingjiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the error path always reports the ID whose
      // search came back null. For example, if ed_pingjia is absent, the first four lookups
      // succeed and the fifth breaks with id still ed_pingjia.
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dashang;
      TextView btnDashang = ViewBindings.findChildViewById(rootView, id);
      if (btnDashang == null) {
        break missingId;
      }

      id = R.id.btn_guanzhu;
      TextView btnGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanzhu == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_pingjia;
      EditText edPingjia = ViewBindings.findChildViewById(rootView, id);
      if (edPingjia == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The resource entry here is ratingBar, spelled in camel case as in the layout, unlike the
      // other snake case IDs.
      id = R.id.ratingBar;
      NiceRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new DialogPingjiaBinding((FrameLayout) rootView, btnClose, btnDashang, btnGuanzhu,
          btnSure, edPingjia, ivClose, ivHead, ratingBar, rvContent, tvName);
    }
    // Turns the id that caused the break into its full resource name so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
