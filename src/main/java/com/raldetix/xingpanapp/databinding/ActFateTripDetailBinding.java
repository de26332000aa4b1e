/*
 * Wraps the act_fate_trip_detail layout. inflate builds the view tree and passes it to bind, which
 * looks up each required child by id and stores it in a public final field, so callers never do
 * their own lookups. If every view is found, bind returns a new instance. The first id found
 * missing aborts it with a NullPointerException that names that id. The include_share child is
 * exposed through its own IncludeShareBottomBinding rather than as a raw View. Instances hold only
 * these references, and getRoot returns the LinearLayout the tree was bound from.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.RadarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are assigned once in the private constructor, so bind, directly or through inflate, is
 * the only way to get an instance.
 */
public final class ActFateTripDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGAProgressBar bgaProgressBar;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final EditText edInput;

  /**
   * A nested binding object built by IncludeShareBottomBinding.bind from the included root, not a
   * View itself.
   */
  @NonNull
  public final IncludeShareBottomBinding includeShare;

  @NonNull
  public final RoundedImageView ivHea1;

  @NonNull
  public final RoundedImageView ivHea2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayoutCompat llQuestions;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlHepan;

  @NonNull
  public final LinearLayout rlShaer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTitleTemp;

  @NonNull
  public final TextView tvZongheNum;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. Arguments arrive
   * in the same order as the field declarations.
   */
  private ActFateTripDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BGAProgressBar bgaProgressBar, @NonNull ImageView btnSure,
      @NonNull EditText edInput, @NonNull IncludeShareBottomBinding includeShare,
      @NonNull RoundedImageView ivHea1, @NonNull RoundedImageView ivHea2,
      @NonNull LinearLayout llBg, @NonNull LinearLayoutCompat llQuestions,
      @NonNull RadarView radarView, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlHepan, @NonNull LinearLayout rlShaer,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMsg, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull TextView tvTitleTemp, @NonNull TextView tvZongheNum) {
    this.rootView = rootView;
    this.bgaProgressBar = bgaProgressBar;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.includeShare = includeShare;
    this.ivHea1 = ivHea1;
    this.ivHea2 = ivHea2;
    this.llBg = llBg;
    this.llQuestions = llQuestions;
    this.radarView = radarView;
    this.rlBack = rlBack;
    this.rlHepan = rlHepan;
    this.rlShaer = rlShaer;
    this.scrollView = scrollView;
    this.tvMsg = tvMsg;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTitleTemp = tvTitleTemp;
    this.tvZongheNum = tvZongheNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFateTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached, so the
    // caller must attach binding.getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFateTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is then used only to build
    // the right layout params, and the layout's own root comes back; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.act_fate_trip_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFateTripDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so the error can name its id.
    int id;
    // The label shares its name with the String below without clashing, because Java keeps labels
    // in their own namespace.
    missingId: {
      id = R.id.bga_ProgressBar;
      // findChildViewById returns null instead of throwing when the id is absent, and the null
      // checks depend on that.
      BGAProgressBar bgaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bgaProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      ImageView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.include_share;
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      // The include is wrapped before the later lookups run, so any exception from
      // IncludeShareBottomBinding.bind surfaces before a later missing id could be reported.
      IncludeShareBottomBinding binding_includeShare = IncludeShareBottomBinding.bind(includeShare);

      id = R.id.iv_hea1;
      RoundedImageView ivHea1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHea1 == null) {
        break missingId;
      }

      id = R.id.iv_hea2;
      RoundedImageView ivHea2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHea2 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_questions;
      LinearLayoutCompat llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_hepan;
      LinearLayout rlHepan = ViewBindings.findChildViewById(rootView, id);
      if (rlHepan == null) {
        break missingId;
      }

      id = R.id.rl_shaer;
      LinearLayout rlShaer = ViewBindings.findChildViewById(rootView, id);
      if (rlShaer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_title_temp;
      TextView tvTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTemp == null) {
        break missingId;
      }

      id = R.id.tv_zonghe_num;
      TextView tvZongheNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZongheNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActFateTripDetailBinding((LinearLayout) rootView, bgaProgressBar, btnSure,
          edInput, binding_includeShare, ivHea1, ivHea2, llBg, llQuestions, radarView, rlBack,
          rlHepan, rlShaer, scrollView, tvMsg, tvName1, tvName2, tvTab1, tvTab2, tvTab3, tvTab4,
          tvTab5, tvTitleTemp, tvZongheNum);
    }
    // Reached only through a break, with id holding the lookup that failed. Example: if tv_msg is
    // absent, the thirteen lookups before it succeed, id is R.id.tv_msg, and the message ends with
    // a name of the form package:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; bind either returns a fully populated
    // binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
