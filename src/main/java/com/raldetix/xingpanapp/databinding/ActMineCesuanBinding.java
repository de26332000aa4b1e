/*
 * Binds the act_mine_cesuan layout to seventeen typed fields: five LinearLayouts, five plain
 * Views, five TextViews, a ViewPager and a ViewTopBinding for the included view. inflate creates
 * the tree from R.layout.act_mine_cesuan, and bind looks up each id in a fixed order. bind returns
 * a binding only when every view is present; otherwise it throws with the resource name of the
 * first one missing. Instances come only from bind through the private constructor, so every field
 * is non-null and belongs to one tree.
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
import androidx.viewpager.widget.ViewPager;

import com.raldetix.xingpanapp.R;

/**
 * A view binding class for the layout act_mine_cesuan.xml.
 */
public final class ActMineCesuanBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * btn1 to btn5, line1 to line5 and tv1 to tv5 are separate fields, not arrays, so code that
     * handles them as a group must name each of the five.
     */
    public final LinearLayout btn1;

    public final LinearLayout btn2;

    public final LinearLayout btn3;

    public final LinearLayout btn4;

    public final LinearLayout btn5;

    /**
     * A nested binding produced by ViewTopBinding.bind from the view under R.id.include.
     */
    public final ViewTopBinding include;

    /**
     * Declared as plain View, so bind accepts any view class at line1 through line5; only absence
     * makes those lookups fail.
     */
    public final View line1;

    public final View line2;

    public final View line3;

    public final View line4;

    public final View line5;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    /**
     * Typed as the androidx ViewPager, so a subclass at vpg_content also passes the cast in bind.
     */
    public final ViewPager vpgContent;

    /**
     * The parameter order must match the call in bind. Many parameters share a type (five
     * LinearLayouts, five Views, five TextViews), so swapping two of them would still compile.
     */
    private ActMineCesuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1,
            @NonNull LinearLayout btn2, @NonNull LinearLayout btn3, @NonNull LinearLayout btn4,
            @NonNull LinearLayout btn5, @NonNull ViewTopBinding include, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull ViewPager vpgContent) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.include = include;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineCesuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineCesuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root instead of parent; a true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.act_mine_cesuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineCesuanBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The first null breaks to the throw. Lookups run btn1 to btn5, include, line1 to line5,
        // tv1 to tv5, then vpg_content, so if line2 and tv4 were both absent the message would
        // name line2.
        missingId: {
            id = R.id.btn1;
            LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            LinearLayout btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View and null-checked before being passed to
            // ViewTopBinding.bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.vpg_content;
            ViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
            if (vpgContent == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; the argument order mirrors the
            // constructor's parameters.
            return new ActMineCesuanBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5,
                    binding_include, line1, line2, line3, line4, line5, tv1, tv2, tv3, tv4, tv5,
                    vpgContent);
        }
        // Turns id into its package:id/name form for the message, e.g. ending in id/vpg_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
