/*
 * Binds the layout_renzheng1 layout. Its LinearLayout root holds file, luzhi and next buttons, two
 * sex option containers with their images, a yuyin container, address and jieshao edit fields, a
 * RecyclerView and six text views. inflate inflates the layout without attaching it and hands it
 * to bind. bind finds all seventeen child views by ID in declaration order and passes them to the
 * private constructor, so no field of a constructed binding is null. A missing ID stops
 * construction with a NullPointerException that names that ID.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class LayoutRenzheng1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFile;

  @NonNull
  public final TextView btnLuzhi;

  @NonNull
  public final TextView btnNext;

  /**
   * btnSexNan and btnSexNv are LinearLayout containers, not Button widgets. The matching
   * ImageViews are separate fields.
   */
  @NonNull
  public final LinearLayout btnSexNan;

  @NonNull
  public final LinearLayout btnSexNv;

  @NonNull
  public final LinearLayout btnYuyin;

  @NonNull
  public final EditText edAddressName;

  @NonNull
  public final EditText edJieshao;

  @NonNull
  public final ImageView ivSexNan;

  @NonNull
  public final ImageView ivSexNv;

  /**
   * Only the RecyclerView itself is bound here, and no adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvXing2;

  @NonNull
  public final TextView tvXing3;

  @NonNull
  public final TextView tvXing4;

  @NonNull
  public final TextView tvYuyinTime;

  @NonNull
  public final TextView tvYyjs;

  /**
   * The constructor is private, so instances come only from bind, which supplies the non-null
   * arguments. The parameter order must match the argument order of the call at the end of bind.
   */
  private LayoutRenzheng1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnFile,
      @NonNull TextView btnLuzhi, @NonNull TextView btnNext, @NonNull LinearLayout btnSexNan,
      @NonNull LinearLayout btnSexNv, @NonNull LinearLayout btnYuyin,
      @NonNull EditText edAddressName, @NonNull EditText edJieshao, @NonNull ImageView ivSexNan,
      @NonNull ImageView ivSexNv, @NonNull RecyclerView rvContent, @NonNull TextView tvXing1,
      @NonNull TextView tvXing2, @NonNull TextView tvXing3, @NonNull TextView tvXing4,
      @NonNull TextView tvYuyinTime, @NonNull TextView tvYyjs) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.btnLuzhi = btnLuzhi;
    this.btnNext = btnNext;
    this.btnSexNan = btnSexNan;
    this.btnSexNv = btnSexNv;
    this.btnYuyin = btnYuyin;
    this.edAddressName = edAddressName;
    this.edJieshao = edJieshao;
    this.ivSexNan = ivSexNan;
    this.ivSexNv = ivSexNv;
    this.rvContent = rvContent;
    this.tvXing1 = tvXing1;
    this.tvXing2 = tvXing2;
    this.tvXing3 = tvXing3;
    this.tvXing4 = tvXing4;
    this.tvYuyinTime = tvYuyinTime;
    this.tvYyjs = tvYyjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenzheng1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenzheng1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // Adding the view by hand below keeps root pointing at the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_renzheng1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenzheng1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all seventeen checks. Each failure breaks to the code
    // after the block, and success returns from inside it, so the throw is reached only when a
    // view is missing.
    missingId: {
      id = R.id.btn_file;
      TextView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_luzhi;
      TextView btnLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (btnLuzhi == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sex_nan;
      LinearLayout btnSexNan = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNan == null) {
        break missingId;
      }

      id = R.id.btn_sex_nv;
      LinearLayout btnSexNv = ViewBindings.findChildViewById(rootView, id);
      if (btnSexNv == null) {
        break missingId;
      }

      id = R.id.btn_yuyin;
      LinearLayout btnYuyin = ViewBindings.findChildViewById(rootView, id);
      if (btnYuyin == null) {
        break missingId;
      }

      id = R.id.ed_address_name;
      EditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.ed_jieshao;
      EditText edJieshao = ViewBindings.findChildViewById(rootView, id);
      if (edJieshao == null) {
        break missingId;
      }

      id = R.id.iv_sex_nan;
      ImageView ivSexNan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNan == null) {
        break missingId;
      }

      id = R.id.iv_sex_nv;
      ImageView ivSexNv = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The four xing text views are looked up one at a time. If tv_xing3 is absent, id is
      // R.id.tv_xing3 at the break and the message ends with that resource's name, in the form
      // package:id/tv_xing3.
      id = R.id.tv_xing1;
      TextView tvXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      id = R.id.tv_xing2;
      TextView tvXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing2 == null) {
        break missingId;
      }

      id = R.id.tv_xing3;
      TextView tvXing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing3 == null) {
        break missingId;
      }

      id = R.id.tv_xing4;
      TextView tvXing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing4 == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_time;
      TextView tvYuyinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyinTime == null) {
        break missingId;
      }

      id = R.id.tv_yyjs;
      TextView tvYyjs = ViewBindings.findChildViewById(rootView, id);
      if (tvYyjs == null) {
        break missingId;
      }

      return new LayoutRenzheng1Binding((LinearLayout) rootView, btnFile, btnLuzhi, btnNext,
          btnSexNan, btnSexNv, btnYuyin, edAddressName, edJieshao, ivSexNan, ivSexNv, rvContent,
          tvXing1, tvXing2, tvXing3, tvXing4, tvYuyinTime, tvYyjs);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. This line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
