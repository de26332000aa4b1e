/*
 * Gives typed access to the LinearLayout root of layout_renzheng3 and seventeen of its descendant
 * views. The inflate overloads build the tree from R.layout.layout_renzheng3 and pass it to bind,
 * and bind can also be called on a tree inflated by other means. bind resolves each id in a fixed
 * order, stops at the first one that is absent and throws an exception naming it. Only when every
 * id is present does bind build the instance through the private constructor, so no field of an
 * existing instance is null.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class LayoutRenzheng3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn time fields are LinearLayout containers and the ed time fields are TextViews. Each
   * pair, such as btnEndTime and edEndTime, comes from two different ids.
   */
  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnEndTime2;

  /**
   * Bound to R.id.btnImg1, an id written in camel case unlike the snake-case ids of most other
   * fields. A rename in the layout must keep this spelling in step.
   */
  @NonNull
  public final FrameLayout btnImg1;

  @NonNull
  public final FrameLayout btnImg2;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final LinearLayout btnStartTime2;

  @NonNull
  public final TextView edEndTime;

  @NonNull
  public final TextView edEndTime2;

  @NonNull
  public final TextView edStartTime;

  @NonNull
  public final TextView edStartTime2;

  @NonNull
  public final ImageView ivAddHunyin;

  @NonNull
  public final ImageView ivAddXinli;

  @NonNull
  public final ImageView ivMainHunyin;

  @NonNull
  public final ImageView ivMainXinli;

  @NonNull
  public final TextView tvXing1;

  /**
   * Only bind calls this, after checking every view. It copies the arguments into the final fields
   * with no further checks.
   */
  private LayoutRenzheng3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEndTime, @NonNull LinearLayout btnEndTime2,
      @NonNull FrameLayout btnImg1, @NonNull FrameLayout btnImg2, @NonNull TextView btnLast,
      @NonNull TextView btnNext, @NonNull LinearLayout btnStartTime,
      @NonNull LinearLayout btnStartTime2, @NonNull TextView edEndTime,
      @NonNull TextView edEndTime2, @NonNull TextView edStartTime,
      @NonNull TextView edStartTime2, @NonNull ImageView ivAddHunyin,
      @NonNull ImageView ivAddXinli, @NonNull ImageView ivMainHunyin,
      @NonNull ImageView ivMainXinli, @NonNull TextView tvXing1) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnEndTime2 = btnEndTime2;
    this.btnImg1 = btnImg1;
    this.btnImg2 = btnImg2;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.btnStartTime = btnStartTime;
    this.btnStartTime2 = btnStartTime2;
    this.edEndTime = edEndTime;
    this.edEndTime2 = edEndTime2;
    this.edStartTime = edStartTime;
    this.edStartTime2 = edStartTime2;
    this.ivAddHunyin = ivAddHunyin;
    this.ivAddXinli = ivAddXinli;
    this.ivMainHunyin = ivMainHunyin;
    this.ivMainXinli = ivMainXinli;
    this.tvXing1 = tvXing1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenzheng3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenzheng3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. When attachment is requested it happens
    // through addView below, and parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_renzheng3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenzheng3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the missing view. Because the
    // order is fixed, only the first absent view is reported; for example btn_end_time is named
    // before btn_end_time2 when both are missing.
    missingId: {
      id = R.id.btn_end_time;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_end_time2;
      LinearLayout btnEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime2 == null) {
        break missingId;
      }

      id = R.id.btnImg1;
      FrameLayout btnImg1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg1 == null) {
        break missingId;
      }

      id = R.id.btnImg2;
      FrameLayout btnImg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImg2 == null) {
        break missingId;
      }

      id = R.id.btn_last;
      TextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_start_time2;
      LinearLayout btnStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime2 == null) {
        break missingId;
      }

      id = R.id.ed_end_time;
      TextView edEndTime = ViewBindings.findChildViewById(rootView, id);
      if (edEndTime == null) {
        break missingId;
      }

      id = R.id.ed_end_time2;
      TextView edEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (edEndTime2 == null) {
        break missingId;
      }

      id = R.id.ed_start_time;
      TextView edStartTime = ViewBindings.findChildViewById(rootView, id);
      if (edStartTime == null) {
        break missingId;
      }

      id = R.id.ed_start_time2;
      TextView edStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (edStartTime2 == null) {
        break missingId;
      }

      id = R.id.iv_add_hunyin;
      ImageView ivAddHunyin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHunyin == null) {
        break missingId;
      }

      id = R.id.iv_add_xinli;
      ImageView ivAddXinli = ViewBindings.findChildViewById(rootView, id);
      if (ivAddXinli == null) {
        break missingId;
      }

      id = R.id.iv_main_hunyin;
      ImageView ivMainHunyin = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHunyin == null) {
        break missingId;
      }

      id = R.id.iv_main_xinli;
      ImageView ivMainXinli = ViewBindings.findChildViewById(rootView, id);
      if (ivMainXinli == null) {
        break missingId;
      }

      id = R.id.tv_xing1;
      TextView tvXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new LayoutRenzheng3Binding((LinearLayout) rootView, btnEndTime, btnEndTime2, btnImg1,
          btnImg2, btnLast, btnNext, btnStartTime, btnStartTime2, edEndTime, edEndTime2,
          edStartTime, edStartTime2, ivAddHunyin, ivAddXinli, ivMainHunyin, ivMainXinli, tvXing1);
    }
    // Converts the failed id into its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
