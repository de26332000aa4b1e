/*
 * Holds typed references to the twenty child views of the dialog_even_mai layout, whose root is a
 * FrameLayout. The inflate methods build the tree and pass its root to bind, which resolves each
 * ID in name order. It then either calls the private constructor or throws a NullPointerException
 * naming the first ID that is absent. Several fields use AppCompat and ConstraintLayout types, and
 * each lookup is assigned to a variable of that exact type, so the layout must declare matching
 * classes.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogEvenMaiBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's outermost element must be that class or a
   * subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * circleBottom, circleTop and viewBg are held as plain View, so only View methods apply without
   * a cast.
   */
  @NonNull
  public final View circleBottom;

  @NonNull
  public final View circleTop;

  @NonNull
  public final CheckBox etCheckbox;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, and it is found
   * by ID like any other view because it is itself a View.
   */
  @NonNull
  public final Group group;

  /**
   * A nested ConstraintLayout under the FrameLayout root; the lookups in bind search the whole
   * subtree, so views inside it are found the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout hintBg;

  @NonNull
  public final RoundedImageView ivBtBg;

  /**
   * The same R.id.iv_close value is bound as a plain ImageView by the consultant and coupons
   * holders; IDs are app-wide integers, so which view is found depends only on the root being
   * searched.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundedImageView ivHeadCounterpart;

  @NonNull
  public final RoundedImageView ivHeadMine;

  @NonNull
  public final AppCompatImageView ivHeartbeat;

  @NonNull
  public final LinearLayout layoutCheckbox;

  /**
   * LinearLayoutCompat, not LinearLayout, so the ll_minute element must declare that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llMinute;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final TextView tvXunzhi;

  @NonNull
  public final View viewBg;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private DialogEvenMaiBinding(@NonNull FrameLayout rootView, @NonNull View circleBottom,
      @NonNull View circleTop, @NonNull CheckBox etCheckbox, @NonNull Group group,
      @NonNull ConstraintLayout hintBg, @NonNull RoundedImageView ivBtBg,
      @NonNull AppCompatImageView ivClose, @NonNull RoundedImageView ivHeadCounterpart,
      @NonNull RoundedImageView ivHeadMine, @NonNull AppCompatImageView ivHeartbeat,
      @NonNull LinearLayout layoutCheckbox, @NonNull LinearLayoutCompat llMinute,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatTextView tvUnit,
      @NonNull TextView tvXunzhi, @NonNull View viewBg) {
    this.rootView = rootView;
    this.circleBottom = circleBottom;
    this.circleTop = circleTop;
    this.etCheckbox = etCheckbox;
    this.group = group;
    this.hintBg = hintBg;
    this.ivBtBg = ivBtBg;
    this.ivClose = ivClose;
    this.ivHeadCounterpart = ivHeadCounterpart;
    this.ivHeadMine = ivHeadMine;
    this.ivHeartbeat = ivHeartbeat;
    this.layoutCheckbox = layoutCheckbox;
    this.llMinute = llMinute;
    this.tvBottom = tvBottom;
    this.tvDuration = tvDuration;
    this.tvMinute = tvMinute;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUnit = tvUnit;
    this.tvXunzhi = tvXunzhi;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root as FrameLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places the returned root.
   */
  @NonNull
  public static DialogEvenMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvenMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, which bind must
    // receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_even_mai, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvenMaiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break leaves this block for the throw below with id set to the failing ID; IDs are checked
    // from circle_bottom to view_bg, so if both group and tv_top were missing, group would be
    // reported.
    missingId: {
      id = R.id.circle_bottom;
      View circleBottom = ViewBindings.findChildViewById(rootView, id);
      if (circleBottom == null) {
        break missingId;
      }

      id = R.id.circle_top;
      View circleTop = ViewBindings.findChildViewById(rootView, id);
      if (circleTop == null) {
        break missingId;
      }

      id = R.id.et_checkbox;
      CheckBox etCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (etCheckbox == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hint_bg;
      ConstraintLayout hintBg = ViewBindings.findChildViewById(rootView, id);
      if (hintBg == null) {
        break missingId;
      }

      id = R.id.iv_bt_bg;
      RoundedImageView ivBtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_counterpart;
      RoundedImageView ivHeadCounterpart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCounterpart == null) {
        break missingId;
      }

      id = R.id.iv_head_mine;
      RoundedImageView ivHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.iv_heartbeat;
      AppCompatImageView ivHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartbeat == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_minute;
      LinearLayoutCompat llMinute = ViewBindings.findChildViewById(rootView, id);
      if (llMinute == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_xunzhi;
      TextView tvXunzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXunzhi == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached after all twenty lookups succeeded; the root cast is the last check, so a root
      // that is not a FrameLayout throws ClassCastException, not the missing-view exception.
      return new DialogEvenMaiBinding((FrameLayout) rootView, circleBottom, circleTop, etCheckbox,
          group, hintBg, ivBtBg, ivClose, ivHeadCounterpart, ivHeadMine, ivHeartbeat,
          layoutCheckbox, llMinute, tvBottom, tvDuration, tvMinute, tvTitle, tvTop, tvUnit,
          tvXunzhi, viewBg);
    }
    // getResourceName gives the qualified name, so the message shows the ID's name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
