/*
 * Binds the act_quick_question layout, a LinearLayout root with twenty-one children. Among them
 * are four ConstraintLayout guidelines, a NestedScrollView, a ConstraintLayout, a custom
 * LinesEditView, a ShapeTextView and an included top bar bound through ViewTopBinding. inflate
 * produces the tree and passes its root to bind. bind resolves the ids one after another in the
 * order the fields are declared and builds the binding only after every one is found. A single
 * absent id stops the lookups at that point and raises a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.shapeview.ShapeTextView;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

public final class ActQuickQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bgIv;

    /**
     * Guideline is a ConstraintLayout helper view, but it is still looked up by id like any other
     * child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline btmLine;

    /**
     * Typed as plain View, so any view class carrying R.id.btm_view satisfies the lookup.
     */
    @NonNull
    public final View btmView;

    /**
     * The view with R.id.btn_sure must be a ShapeTextView or a subclass, or assigning the lookup
     * result throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView btnSure;

    /**
     * Custom LinesEditView from the app's utils package, bound directly rather than through a
     * nested binding.
     */
    @NonNull
    public final LinesEditView edInput;

    /**
     * Nested binding for the included top bar, created from the found view by ViewTopBinding.bind.
     */
    @NonNull
    public final ViewTopBinding include;

    @NonNull
    public final ImageView ivBtm;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivCenter2;

    @NonNull
    public final ImageView ivShili;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivTopTv;

    @NonNull
    public final ConstraintLayout layoutWen;

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final Guideline topLine;

    @NonNull
    public final TextView tvBtm;

    @NonNull
    public final TextView tvEt;

    @NonNull
    public final TextView tvShili;

    @NonNull
    public final TextView tvTop;

    /**
     * Private and called only from bind, so no field can be null once an instance exists.
     */
    private ActQuickQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
                                    @NonNull Guideline btmLine, @NonNull View btmView,
                                    @NonNull ShapeTextView btnSure, @NonNull LinesEditView edInput,
                                    @NonNull ViewTopBinding include, @NonNull ImageView ivBtm,
                                    @NonNull ImageView ivCenter, @NonNull ImageView ivCenter2,
                                    @NonNull ImageView ivShili, @NonNull ImageView ivTop,
                                    @NonNull ImageView ivTopTv, @NonNull ConstraintLayout layoutWen,
                                    @NonNull Guideline leftLine, @NonNull NestedScrollView nestedScrollView,
                                    @NonNull Guideline rightLine, @NonNull Guideline topLine,
                                    @NonNull TextView tvBtm, @NonNull TextView tvEt,
                                    @NonNull TextView tvShili, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.btmLine = btmLine;
        this.btmView = btmView;
        this.btnSure = btnSure;
        this.edInput = edInput;
        this.include = include;
        this.ivBtm = ivBtm;
        this.ivCenter = ivCenter;
        this.ivCenter2 = ivCenter2;
        this.ivShili = ivShili;
        this.ivTop = ivTop;
        this.ivTopTv = ivTopTv;
        this.layoutWen = layoutWen;
        this.leftLine = leftLine;
        this.nestedScrollView = nestedScrollView;
        this.rightLine = rightLine;
        this.topLine = topLine;
        this.tvBtm = tvBtm;
        this.tvEt = tvEt;
        this.tvShili = tvShili;
        this.tvTop = tvTop;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActQuickQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActQuickQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, as bind expects.
        // Attaching happens below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.act_quick_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActQuickQuestionBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, and a break leaves the first unresolved one here. For
        // example, if R.id.ed_input were absent, the lookups for bg_iv through btn_sure succeed,
        // id becomes R.id.ed_input, the break fires, and that name appears in the exception.
        int id;
        missingId:
        {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.btm_line;
            Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
            if (btmLine == null) {
                break missingId;
            }

            id = R.id.btm_view;
            View btmView = ViewBindings.findChildViewById(rootView, id);
            if (btmView == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            ShapeTextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.ed_input;
            LinesEditView edInput = ViewBindings.findChildViewById(rootView, id);
            if (edInput == null) {
                break missingId;
            }

            // The include view is null-checked first; only then is it given to
            // ViewTopBinding.bind.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            id = R.id.iv_btm;
            ImageView ivBtm = ViewBindings.findChildViewById(rootView, id);
            if (ivBtm == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            // iv_center_2 maps to the field ivCenter2: the underscore before the digit is dropped
            // in the Java name.
            id = R.id.iv_center_2;
            ImageView ivCenter2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter2 == null) {
                break missingId;
            }

            id = R.id.iv_shili;
            ImageView ivShili = ViewBindings.findChildViewById(rootView, id);
            if (ivShili == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.iv_top_tv;
            ImageView ivTopTv = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTv == null) {
                break missingId;
            }

            id = R.id.layout_wen;
            ConstraintLayout layoutWen = ViewBindings.findChildViewById(rootView, id);
            if (layoutWen == null) {
                break missingId;
            }

            id = R.id.left_line;
            Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            // This id is already camelCase in the layout, so it keeps the same spelling as the
            // field.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.right_line;
            Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
            if (rightLine == null) {
                break missingId;
            }

            id = R.id.top_line;
            Guideline topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_btm;
            TextView tvBtm = ViewBindings.findChildViewById(rootView, id);
            if (tvBtm == null) {
                break missingId;
            }

            id = R.id.tv_et;
            TextView tvEt = ViewBindings.findChildViewById(rootView, id);
            if (tvEt == null) {
                break missingId;
            }

            id = R.id.tv_shili;
            TextView tvShili = ViewBindings.findChildViewById(rootView, id);
            if (tvShili == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. The root is cast to LinearLayout
            // to match getRoot, and a root of another type throws ClassCastException.
            return new ActQuickQuestionBinding((LinearLayout) rootView, bgIv, btmLine, btmView,
                    btnSure, edInput, binding_include, ivBtm, ivCenter, ivCenter2, ivShili, ivTop,
                    ivTopTv, layoutWen, leftLine, nestedScrollView, rightLine, topLine, tvBtm, tvEt,
                    tvShili, tvTop);
        }
        // Looks up the resource name of the id left by the failed lookup so the message names the
        // view, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
