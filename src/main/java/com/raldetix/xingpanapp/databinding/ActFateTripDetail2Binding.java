/*
 * Binds the act_fate_trip_detail2 layout to typed fields for twenty-four child views. One of them,
 * the included share block, is exposed as its own IncludeShareBottomBinding rather than as a View.
 * inflate builds the tree and delegates to bind, which resolves each id in a fixed order. bind
 * throws at the first id it cannot find, and otherwise passes every result to the private
 * constructor. The nested binding is created during that same pass, so the included layout's own
 * lookups run before the outer lookups finish. The root must be a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;
import com.raldetix.xingpanapp.utils.custom.RadarView;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActFateTripDetail2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; declared as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and refers to a view inside the root's tree
   * for the lifetime of this instance.
   */
  @NonNull
  public final ShapeTextView btnSure;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinesEditView edInput;

  /**
   * Holds a binding for the included layout, not the included root view; it was built by passing
   * the view found under include_share to IncludeShareBottomBinding.bind.
   */
  @NonNull
  public final IncludeShareBottomBinding includeShare;

  @NonNull
  public final RoundedImageView ivHeadMine;

  @NonNull
  public final RoundedImageView ivHeadOther;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView ivWhite;

  @NonNull
  public final ConstraintLayout layoutBtm;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCircularProgressBar;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNameMine;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpan;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; nothing is validated here.
   */
  private ActFateTripDetail2Binding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSure,
      @NonNull CircularProgressBar circularProgressBar, @NonNull LinesEditView edInput,
      @NonNull IncludeShareBottomBinding includeShare, @NonNull RoundedImageView ivHeadMine,
      @NonNull RoundedImageView ivHeadOther, @NonNull ImageView ivHeart, @NonNull ImageView ivHp,
      @NonNull ImageView ivShare, @NonNull RoundedImageView ivWhite,
      @NonNull ConstraintLayout layoutBtm, @NonNull ConstraintLayout llBg,
      @NonNull RadarView radarView, @NonNull RecyclerView rvLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCircularProgressBar, @NonNull TextView tvHp, @NonNull TextView tvLeft,
      @NonNull TextView tvNameMine, @NonNull TextView tvNameOther, @NonNull TextView tvRight,
      @NonNull TextView tvShare, @NonNull TextView tvSpan) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.circularProgressBar = circularProgressBar;
    this.edInput = edInput;
    this.includeShare = includeShare;
    this.ivHeadMine = ivHeadMine;
    this.ivHeadOther = ivHeadOther;
    this.ivHeart = ivHeart;
    this.ivHp = ivHp;
    this.ivShare = ivShare;
    this.ivWhite = ivWhite;
    this.layoutBtm = layoutBtm;
    this.llBg = llBg;
    this.radarView = radarView;
    this.rvLayout = rvLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCircularProgressBar = tvCircularProgressBar;
    this.tvHp = tvHp;
    this.tvLeft = tvLeft;
    this.tvNameMine = tvNameMine;
    this.tvNameOther = tvNameOther;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
    this.tvSpan = tvSpan;
  }

  /**
   * Returns the same view bind received, ready for setContentView or for a fragment's onCreateView
   * to return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static ActFateTripDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFateTripDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root instead of
    // the parent, while a non-null parent still supplies LayoutParams for it; attaching is then
    // done explicitly with addView.
    View root = inflater.inflate(R.layout.act_fate_trip_detail2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFateTripDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step records its id before the lookup, so the exception after the block names the
      // view that was absent. Checks stop at the first null, and their order decides which id is
      // reported when several are absent.
      id = R.id.btn_sure;
      ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.ed_input;
      LinesEditView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.include_share;
      // Looked up as a plain View because only its presence is checked here; any typed lookups
      // inside the included layout are left to IncludeShareBottomBinding.bind.
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      // Runs in the middle of the pass. An exception thrown inside the nested bind propagates from
      // here before iv_head_mine and the later ids are checked. If a later id turns out to be
      // absent, this nested binding is discarded with everything else.
      IncludeShareBottomBinding binding_includeShare = IncludeShareBottomBinding.bind(includeShare);

      id = R.id.iv_head_mine;
      RoundedImageView ivHeadMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.iv_head_other;
      RoundedImageView ivHeadOther = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOther == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_hp;
      ImageView ivHp = ViewBindings.findChildViewById(rootView, id);
      if (ivHp == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_white;
      RoundedImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.layout_btm;
      ConstraintLayout layoutBtm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtm == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_circularProgressBar;
      TextView tvCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_hp;
      TextView tvHp = ViewBindings.findChildViewById(rootView, id);
      if (tvHp == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_mine;
      TextView tvNameMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMine == null) {
        break missingId;
      }

      id = R.id.tv_name_other;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_span;
      TextView tvSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvSpan == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActFateTripDetail2Binding((LinearLayout) rootView, btnSure, circularProgressBar,
          edInput, binding_includeShare, ivHeadMine, ivHeadOther, ivHeart, ivHp, ivShare, ivWhite,
          layoutBtm, llBg, radarView, rvLayout, scrollView, titleBar, tvCircularProgressBar, tvHp,
          tvLeft, tvNameMine, tvNameOther, tvRight, tvShare, tvSpan);
    }
    // Reached only through break missingId, with id still holding the id that failed;
    // getResourceName converts it to a name such as com.raldetix.xingpanapp:id/tv_span for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
