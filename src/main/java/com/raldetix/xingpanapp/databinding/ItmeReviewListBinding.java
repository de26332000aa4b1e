/*
 * Holds typed references to the ten child views of the itme_review_list layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Both inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.itme_review_list, and both bind paths
 * end in the inherited bind with the same layout id. The concrete subclass that handles that
 * layout then fills the final fields through the protected constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.R;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItmeReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLjhf;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvHuiping;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that a subclass has already located in the inflated tree; _localFieldCount goes
   * to ViewDataBinding, and the subclass in this document passes 0 because it watches no
   * observable fields.
   */
  protected ItmeReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, ImageView ivHint, ImageView ivMore, LinearLayout llLjhf,
      NiceRatingBar ratingBar, RecyclerView rvTag, TextView tvCon, TextView tvHuiping,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHint = ivHint;
    this.ivMore = ivMore;
    this.llLjhf = llLjhf;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvCon = tvCon;
    this.tvHuiping = tvHuiping;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItmeReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout id and component are supplied by the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmeReviewListBinding>inflateInternal(inflater, R.layout.itme_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItmeReviewListBinding>inflateInternal(inflater, R.layout.itme_review_list, null, false, component);
  }

  public static ItmeReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmeReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which layout the view must come from; the returned
    // ViewDataBinding is cast to this type.
    return (ItmeReviewListBinding)bind(component, view, R.layout.itme_review_list);
  }
}
