/*
 * Holds typed references to the views of the frag_tab_renzheng_zx layout, so callers reach them
 * without repeated lookups. A binding is made either by inflate, which inflates the layout and
 * passes the new root to bind, or by bind on a view that is already inflated. bind looks up each
 * required id under the root in a fixed order. At the first id that is absent it stops and throws
 * with that id's resource name; when all are found it builds the binding through the private
 * constructor. The include view is wrapped in its own ViewTopBinding, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

/**
 * Binds layout frag_tab_renzheng_zx.
 */
public final class FragTabRenzhengZxBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout to
   * fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by ViewTopBinding.bind on the view with id include, rather than the raw
   * view, so that view's children are reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  /**
   * btnLeft through btnAllData are found by id in bind, which fails if any is absent, so none of
   * them is null once a binding exists.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btChakanDetail;

  @NonNull
  public final TextView btnWdJieda;

  @NonNull
  public final TextView btnWdLianmai;

  @NonNull
  public final TextView btnAllData;

  /**
   * Containers are looked up by id like the text views; the layout must declare them with a
   * LinearLayout type, or the assignment in bind throws ClassCastException at run time.
   */
  @NonNull
  public final LinearLayout llMai;

  @NonNull
  public final LinearLayout llTi;

  /**
   * tvTi11 to tvTi18 plus tvTi1Money form the first of three rows of nine fields with the same
   * shape; the 2x and 3x rows below mirror it, and bind looks the rows up in that order.
   */
  @NonNull
  public final TextView tvTi11;

  @NonNull
  public final TextView tvTi12;

  @NonNull
  public final TextView tvTi13;

  @NonNull
  public final TextView tvTi14;

  @NonNull
  public final TextView tvTi15;

  @NonNull
  public final TextView tvTi16;

  @NonNull
  public final TextView tvTi17;

  @NonNull
  public final TextView tvTi18;

  @NonNull
  public final TextView tvTi1Money;

  @NonNull
  public final TextView tvTi21;

  @NonNull
  public final TextView tvTi22;

  @NonNull
  public final TextView tvTi23;

  @NonNull
  public final TextView tvTi24;

  @NonNull
  public final TextView tvTi25;

  @NonNull
  public final TextView tvTi26;

  @NonNull
  public final TextView tvTi27;

  @NonNull
  public final TextView tvTi28;

  @NonNull
  public final TextView tvTi2Money;

  @NonNull
  public final TextView tvTi31;

  @NonNull
  public final TextView tvTi32;

  @NonNull
  public final TextView tvTi33;

  @NonNull
  public final TextView tvTi34;

  @NonNull
  public final TextView tvTi35;

  @NonNull
  public final TextView tvTi36;

  @NonNull
  public final TextView tvTi37;

  @NonNull
  public final TextView tvTi38;

  @NonNull
  public final TextView tvTi3Money;

  /**
   * Five more LinearLayout containers, found in bind after all three tvTi rows.
   */
  @NonNull
  public final LinearLayout llChengjiu;

  @NonNull
  public final LinearLayout llXingpan;

  @NonNull
  public final LinearLayout llShaizi;

  @NonNull
  public final LinearLayout llTaluo;

  @NonNull
  public final LinearLayout llKuaiwen;

  /**
   * tvLevel1 to tvLevel4 and tvFen1 to tvFen4 are two sets of four; bind finds all of the first
   * set before any of the second.
   */
  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvFen1;

  @NonNull
  public final TextView tvFen2;

  @NonNull
  public final TextView tvFen3;

  @NonNull
  public final TextView tvFen4;

  @NonNull
  public final TextView tvSafetyPoints;

  /**
   * tvMai11 to tvMai33 are nine text views indexed by two digits, each from 1 to 3, and bind finds
   * them row by row.
   */
  @NonNull
  public final TextView tvMai11;

  @NonNull
  public final TextView tvMai12;

  @NonNull
  public final TextView tvMai13;

  @NonNull
  public final TextView tvMai21;

  @NonNull
  public final TextView tvMai22;

  @NonNull
  public final TextView tvMai23;

  @NonNull
  public final TextView tvMai31;

  @NonNull
  public final TextView tvMai32;

  @NonNull
  public final TextView tvMai33;

  @NonNull
  public final TextView tvLianmaiPrice;

  @NonNull
  public final TextView tvLevelMain;

  @NonNull
  public final TextView tvGrade;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Many parameters share the
   * TextView type, so the argument order in bind must match this parameter order; a swap would
   * still compile and would leave fields pointing at the wrong views.
   */
  private FragTabRenzhengZxBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include, @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView btChakanDetail, @NonNull TextView btnWdJieda, @NonNull TextView btnWdLianmai, @NonNull TextView btnAllData, @NonNull LinearLayout llMai, @NonNull LinearLayout llTi, @NonNull TextView tvTi11, @NonNull TextView tvTi12, @NonNull TextView tvTi13, @NonNull TextView tvTi14, @NonNull TextView tvTi15, @NonNull TextView tvTi16, @NonNull TextView tvTi17, @NonNull TextView tvTi18, @NonNull TextView tvTi1Money, @NonNull TextView tvTi21, @NonNull TextView tvTi22, @NonNull TextView tvTi23, @NonNull TextView tvTi24, @NonNull TextView tvTi25, @NonNull TextView tvTi26, @NonNull TextView tvTi27, @NonNull TextView tvTi28, @NonNull TextView tvTi2Money, @NonNull TextView tvTi31, @NonNull TextView tvTi32, @NonNull TextView tvTi33, @NonNull TextView tvTi34, @NonNull TextView tvTi35, @NonNull TextView tvTi36, @NonNull TextView tvTi37, @NonNull TextView tvTi38, @NonNull TextView tvTi3Money, @NonNull LinearLayout llChengjiu, @NonNull LinearLayout llXingpan, @NonNull LinearLayout llShaizi, @NonNull LinearLayout llTaluo, @NonNull LinearLayout llKuaiwen, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvFen1, @NonNull TextView tvFen2, @NonNull TextView tvFen3, @NonNull TextView tvFen4, @NonNull TextView tvSafetyPoints, @NonNull TextView tvMai11, @NonNull TextView tvMai12, @NonNull TextView tvMai13, @NonNull TextView tvMai21, @NonNull TextView tvMai22, @NonNull TextView tvMai23, @NonNull TextView tvMai31, @NonNull TextView tvMai32, @NonNull TextView tvMai33, @NonNull TextView tvLianmaiPrice, @NonNull TextView tvLevelMain, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.include = include;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btChakanDetail = btChakanDetail;
    this.btnWdJieda = btnWdJieda;
    this.btnWdLianmai = btnWdLianmai;
    this.btnAllData = btnAllData;
    this.llMai = llMai;
    this.llTi = llTi;
    this.tvTi11 = tvTi11;
    this.tvTi12 = tvTi12;
    this.tvTi13 = tvTi13;
    this.tvTi14 = tvTi14;
    this.tvTi15 = tvTi15;
    this.tvTi16 = tvTi16;
    this.tvTi17 = tvTi17;
    this.tvTi18 = tvTi18;
    this.tvTi1Money = tvTi1Money;
    this.tvTi21 = tvTi21;
    this.tvTi22 = tvTi22;
    this.tvTi23 = tvTi23;
    this.tvTi24 = tvTi24;
    this.tvTi25 = tvTi25;
    this.tvTi26 = tvTi26;
    this.tvTi27 = tvTi27;
    this.tvTi28 = tvTi28;
    this.tvTi2Money = tvTi2Money;
    this.tvTi31 = tvTi31;
    this.tvTi32 = tvTi32;
    this.tvTi33 = tvTi33;
    this.tvTi34 = tvTi34;
    this.tvTi35 = tvTi35;
    this.tvTi36 = tvTi36;
    this.tvTi37 = tvTi37;
    this.tvTi38 = tvTi38;
    this.tvTi3Money = tvTi3Money;
    this.llChengjiu = llChengjiu;
    this.llXingpan = llXingpan;
    this.llShaizi = llShaizi;
    this.llTaluo = llTaluo;
    this.llKuaiwen = llKuaiwen;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvFen1 = tvFen1;
    this.tvFen2 = tvFen2;
    this.tvFen3 = tvFen3;
    this.tvFen4 = tvFen4;
    this.tvSafetyPoints = tvSafetyPoints;
    this.tvMai11 = tvMai11;
    this.tvMai12 = tvMai12;
    this.tvMai13 = tvMai13;
    this.tvMai21 = tvMai21;
    this.tvMai22 = tvMai22;
    this.tvMai23 = tvMai23;
    this.tvMai31 = tvMai31;
    this.tvMai32 = tvMai32;
    this.tvMai33 = tvMai33;
    this.tvLianmaiPrice = tvLianmaiPrice;
    this.tvLevelMain = tvLevelMain;
    this.tvGrade = tvGrade;
  }

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabRenzhengZxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using parent for layout parameters and, when attachToParent is true, adds
   * the new root to parent before binding.
   */
  @NonNull
  public static FragTabRenzhengZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated layout rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.frag_tab_renzheng_zx, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. rootView must be the LinearLayout root of this
   * layout, or the cast before construction fails.
   */
  @NonNull
  public static FragTabRenzhengZxBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the exception below; a full pass returns from inside the block.
    missingId: {
      id = R.id.include;
      // findChildViewById searches the children of rootView and their descendants for the id and
      // returns null when nothing matches.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is handed to ViewTopBinding.bind, so its inner views are reached through
      // a nested binding.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      // Each remaining step follows the same pattern: set id, look up the view with the field's
      // type, and break on null. The first absent id in this order is the one reported.
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.bt_chakan_detail;
      TextView btChakanDetail = ViewBindings.findChildViewById(rootView, id);
      if (btChakanDetail == null) {
        break missingId;
      }

      id = R.id.btn_wd_jieda;
      TextView btnWdJieda = ViewBindings.findChildViewById(rootView, id);
      if (btnWdJieda == null) {
        break missingId;
      }

      id = R.id.btn_wd_lianmai;
      TextView btnWdLianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnWdLianmai == null) {
        break missingId;
      }

      id = R.id.btn_all_data;
      TextView btnAllData = ViewBindings.findChildViewById(rootView, id);
      if (btnAllData == null) {
        break missingId;
      }

      id = R.id.ll_mai;
      LinearLayout llMai = ViewBindings.findChildViewById(rootView, id);
      if (llMai == null) {
        break missingId;
      }

      id = R.id.ll_ti;
      LinearLayout llTi = ViewBindings.findChildViewById(rootView, id);
      if (llTi == null) {
        break missingId;
      }

      id = R.id.tv_ti11;
      TextView tvTi11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi11 == null) {
        break missingId;
      }

      id = R.id.tv_ti12;
      TextView tvTi12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi12 == null) {
        break missingId;
      }

      id = R.id.tv_ti13;
      TextView tvTi13 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi13 == null) {
        break missingId;
      }

      id = R.id.tv_ti14;
      TextView tvTi14 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi14 == null) {
        break missingId;
      }

      id = R.id.tv_ti15;
      TextView tvTi15 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi15 == null) {
        break missingId;
      }

      id = R.id.tv_ti16;
      TextView tvTi16 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi16 == null) {
        break missingId;
      }

      id = R.id.tv_ti17;
      TextView tvTi17 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi17 == null) {
        break missingId;
      }

      id = R.id.tv_ti18;
      TextView tvTi18 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi18 == null) {
        break missingId;
      }

      // The money view closes the first tvTi row; the second and third rows also end with a money
      // view in ninth position.
      id = R.id.tv_ti1_money;
      TextView tvTi1Money = ViewBindings.findChildViewById(rootView, id);
      if (tvTi1Money == null) {
        break missingId;
      }

      id = R.id.tv_ti21;
      TextView tvTi21 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi21 == null) {
        break missingId;
      }

      id = R.id.tv_ti22;
      TextView tvTi22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi22 == null) {
        break missingId;
      }

      id = R.id.tv_ti23;
      TextView tvTi23 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi23 == null) {
        break missingId;
      }

      id = R.id.tv_ti24;
      TextView tvTi24 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi24 == null) {
        break missingId;
      }

      id = R.id.tv_ti25;
      TextView tvTi25 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi25 == null) {
        break missingId;
      }

      id = R.id.tv_ti26;
      TextView tvTi26 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi26 == null) {
        break missingId;
      }

      id = R.id.tv_ti27;
      TextView tvTi27 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi27 == null) {
        break missingId;
      }

      id = R.id.tv_ti28;
      TextView tvTi28 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi28 == null) {
        break missingId;
      }

      id = R.id.tv_ti2_money;
      TextView tvTi2Money = ViewBindings.findChildViewById(rootView, id);
      if (tvTi2Money == null) {
        break missingId;
      }

      id = R.id.tv_ti31;
      TextView tvTi31 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi31 == null) {
        break missingId;
      }

      id = R.id.tv_ti32;
      TextView tvTi32 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi32 == null) {
        break missingId;
      }

      id = R.id.tv_ti33;
      TextView tvTi33 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi33 == null) {
        break missingId;
      }

      id = R.id.tv_ti34;
      TextView tvTi34 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi34 == null) {
        break missingId;
      }

      id = R.id.tv_ti35;
      TextView tvTi35 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi35 == null) {
        break missingId;
      }

      id = R.id.tv_ti36;
      TextView tvTi36 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi36 == null) {
        break missingId;
      }

      id = R.id.tv_ti37;
      TextView tvTi37 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi37 == null) {
        break missingId;
      }

      id = R.id.tv_ti38;
      TextView tvTi38 = ViewBindings.findChildViewById(rootView, id);
      if (tvTi38 == null) {
        break missingId;
      }

      id = R.id.tv_ti3_money;
      TextView tvTi3Money = ViewBindings.findChildViewById(rootView, id);
      if (tvTi3Money == null) {
        break missingId;
      }

      id = R.id.ll_chengjiu;
      LinearLayout llChengjiu = ViewBindings.findChildViewById(rootView, id);
      if (llChengjiu == null) {
        break missingId;
      }

      id = R.id.ll_xingpan;
      LinearLayout llXingpan = ViewBindings.findChildViewById(rootView, id);
      if (llXingpan == null) {
        break missingId;
      }

      id = R.id.ll_shaizi;
      LinearLayout llShaizi = ViewBindings.findChildViewById(rootView, id);
      if (llShaizi == null) {
        break missingId;
      }

      id = R.id.ll_taluo;
      LinearLayout llTaluo = ViewBindings.findChildViewById(rootView, id);
      if (llTaluo == null) {
        break missingId;
      }

      id = R.id.ll_kuaiwen;
      LinearLayout llKuaiwen = ViewBindings.findChildViewById(rootView, id);
      if (llKuaiwen == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_fen1;
      TextView tvFen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFen1 == null) {
        break missingId;
      }

      id = R.id.tv_fen2;
      TextView tvFen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFen2 == null) {
        break missingId;
      }

      id = R.id.tv_fen3;
      TextView tvFen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFen3 == null) {
        break missingId;
      }

      id = R.id.tv_fen4;
      TextView tvFen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFen4 == null) {
        break missingId;
      }

      // tvSafetyPoints is looked up between the tvFen set and the tvMai grid, so a layout missing
      // both it and tv_mai11 reports this id.
      id = R.id.tv_safety_points;
      TextView tvSafetyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyPoints == null) {
        break missingId;
      }

      id = R.id.tv_mai11;
      TextView tvMai11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai11 == null) {
        break missingId;
      }

      id = R.id.tv_mai12;
      TextView tvMai12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai12 == null) {
        break missingId;
      }

      id = R.id.tv_mai13;
      TextView tvMai13 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai13 == null) {
        break missingId;
      }

      id = R.id.tv_mai21;
      TextView tvMai21 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai21 == null) {
        break missingId;
      }

      id = R.id.tv_mai22;
      TextView tvMai22 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai22 == null) {
        break missingId;
      }

      id = R.id.tv_mai23;
      TextView tvMai23 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai23 == null) {
        break missingId;
      }

      id = R.id.tv_mai31;
      TextView tvMai31 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai31 == null) {
        break missingId;
      }

      id = R.id.tv_mai32;
      TextView tvMai32 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai32 == null) {
        break missingId;
      }

      id = R.id.tv_mai33;
      TextView tvMai33 = ViewBindings.findChildViewById(rootView, id);
      if (tvMai33 == null) {
        break missingId;
      }

      id = R.id.tv_lianmai_price;
      TextView tvLianmaiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLianmaiPrice == null) {
        break missingId;
      }

      id = R.id.tv_level_main;
      TextView tvLevelMain = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMain == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 62 lookups succeeded: the include plus 61 other
      // views.
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new FragTabRenzhengZxBinding((LinearLayout) rootView, binding_include, btnLeft, btnRight, btChakanDetail, btnWdJieda, btnWdLianmai, btnAllData, llMai, llTi, tvTi11, tvTi12, tvTi13, tvTi14, tvTi15, tvTi16, tvTi17, tvTi18, tvTi1Money, tvTi21, tvTi22, tvTi23, tvTi24, tvTi25, tvTi26, tvTi27, tvTi28, tvTi2Money, tvTi31, tvTi32, tvTi33, tvTi34, tvTi35, tvTi36, tvTi37, tvTi38, tvTi3Money, llChengjiu, llXingpan, llShaizi, llTaluo, llKuaiwen, tvLevel1, tvLevel2, tvLevel3, tvLevel4, tvFen1, tvFen2, tvFen3, tvFen4, tvSafetyPoints, tvMai11, tvMai12, tvMai13, tvMai21, tvMai22, tvMai23, tvMai31, tvMai32, tvMai33, tvLianmaiPrice, tvLevelMain, tvGrade);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name; for
    // example, a layout without tv_grade gives a message ending in tv_grade.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
