/*
 * Binds the layout_xingpan resource, whose root is a LinearLayout, to twenty-one public view
 * fields. The field types include ImageViews, TextViews, a LinesEditView, a MagicIndicator,
 * CardViews, a NestedScrollView, a RecyclerView, plain Views and a MyXingpanView. inflate produces
 * the tree and passes it to bind. bind resolves every id in one fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not resolve. A returned
 * instance therefore never holds a null field, and callers need no null checks on it.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;
import com.raldetix.xingpanapp.utils.custom.MyXingpanView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutXingpanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnPifu;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final LinesEditView edInput;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundedImageView ivR;

  /**
   * Bound as a plain View, so any view class under this id passes the lookup; the same holds for
   * rSelectViewDate and selectViewDate.
   */
  @NonNull
  public final View lSelectViewDate;

  @NonNull
  public final CardView layoutDate;

  @NonNull
  public final CardView layoutSelectSwitchDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View rSelectViewDate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View selectViewDate;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvRhsyXp;

  @NonNull
  public final TextView tvRotation;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final MyXingpanView web;

  private LayoutXingpanBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnPifu, @NonNull ImageView btnRight, @NonNull TextView btnSure,
      @NonNull TextView btnType, @NonNull LinesEditView edInput, @NonNull MagicIndicator indicator,
      @NonNull RoundedImageView ivR, @NonNull View lSelectViewDate, @NonNull CardView layoutDate,
      @NonNull CardView layoutSelectSwitchDate, @NonNull NestedScrollView nestedScrollView,
      @NonNull View rSelectViewDate, @NonNull RecyclerView rvContent,
      @NonNull View selectViewDate, @NonNull TextView tvData, @NonNull TextView tvIssue,
      @NonNull TextView tvRhsyXp, @NonNull TextView tvRotation, @NonNull TextView tvSelectDate,
      @NonNull MyXingpanView web) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnPifu = btnPifu;
    this.btnRight = btnRight;
    this.btnSure = btnSure;
    this.btnType = btnType;
    this.edInput = edInput;
    this.indicator = indicator;
    this.ivR = ivR;
    this.lSelectViewDate = lSelectViewDate;
    this.layoutDate = layoutDate;
    this.layoutSelectSwitchDate = layoutSelectSwitchDate;
    this.nestedScrollView = nestedScrollView;
    this.rSelectViewDate = rSelectViewDate;
    this.rvContent = rvContent;
    this.selectViewDate = selectViewDate;
    this.tvData = tvData;
    this.tvIssue = tvIssue;
    this.tvRhsyXp = tvRhsyXp;
    this.tvRotation = tvRotation;
    this.tvSelectDate = tvSelectDate;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXingpanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_xingpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves freshly inflated trees and trees that already exist.
    return bind(root);
  }

  @NonNull
  public static LayoutXingpanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and only the earliest missing one is reported; with
      // both btn_pifu and web absent, the message names btn_pifu.
      id = R.id.btn_left;
      // The target type comes from the variable, so a view with this id of another class fails
      // with a ClassCastException rather than returning null.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_pifu;
      ImageView btnPifu = ViewBindings.findChildViewById(rootView, id);
      if (btnPifu == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      // btn_sure and btn_type are bound as TextView, so the layout must use TextView or a subclass
      // for them.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_type;
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.ed_input;
      LinesEditView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_r;
      RoundedImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.l_select_view_date;
      // Typed as View, so this check only tests that a view with the id is present, not its class.
      View lSelectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (lSelectViewDate == null) {
        break missingId;
      }

      id = R.id.layout_date;
      CardView layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_select_switch_date;
      CardView layoutSelectSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSwitchDate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.r_select_view_date;
      View rSelectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (rSelectViewDate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.select_view_date;
      View selectViewDate = ViewBindings.findChildViewById(rootView, id);
      if (selectViewDate == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_rhsy_xp;
      TextView tvRhsyXp = ViewBindings.findChildViewById(rootView, id);
      if (tvRhsyXp == null) {
        break missingId;
      }

      id = R.id.tv_rotation;
      TextView tvRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvRotation == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.web;
      // Resolved last, so it is only checked after all twenty earlier lookups have succeeded.
      MyXingpanView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutXingpanBinding((LinearLayout) rootView, btnLeft, btnPifu, btnRight, btnSure,
          btnType, edInput, indicator, ivR, lSelectViewDate, layoutDate, layoutSelectSwitchDate,
          nestedScrollView, rSelectViewDate, rvContent, selectViewDate, tvData, tvIssue, tvRhsyXp,
          tvRotation, tvSelectDate, web);
    }
    // Reached only through a break, so id holds the failed lookup's id; getResourceName maps it
    // back to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
