/*
 * Holds typed references to the views of the teees layout so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which resolves each required child id in a
 * fixed order and builds the instance through the private constructor. The fields are final and
 * public, so they stay fixed once bind returns. The root must be a LinearLayout, and every child,
 * including the four Guidelines, must be present, or bind throws instead of returning a partial
 * binding.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TeeesBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type from View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline btmLine;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View btnDanan;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final Guideline leftLine;

    @NonNull
    public final LinearLayout llFenxiang;

    @NonNull
    public final LinearLayout llQiandao;

    @NonNull
    public final Guideline rightLine;

    @NonNull
    public final Guideline topLine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvXingzuo;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private TeeesBinding(@NonNull LinearLayout rootView, @NonNull Guideline btmLine,
            @NonNull View btnDanan, @NonNull RoundedImageView ivHead,
            @NonNull LinearLayout layoutName, @NonNull Guideline leftLine,
            @NonNull LinearLayout llFenxiang, @NonNull LinearLayout llQiandao,
            @NonNull Guideline rightLine, @NonNull Guideline topLine, @NonNull TextView tvName,
            @NonNull TextView tvNodata, @NonNull TextView tvXingzuo) {
        this.rootView = rootView;
        this.btmLine = btmLine;
        this.btnDanan = btnDanan;
        this.ivHead = ivHead;
        this.layoutName = layoutName;
        this.leftLine = leftLine;
        this.llFenxiang = llFenxiang;
        this.llQiandao = llQiandao;
        this.rightLine = rightLine;
        this.topLine = topLine;
        this.tvName = tvName;
        this.tvNodata = tvNodata;
        this.tvXingzuo = tvXingzuo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeeesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so that it only supplies layout params;
        // attaching is left to the explicit step below. Passing true would make inflate return the
        // parent rather than the layout root.
        View root = inflater.inflate(R.layout.teees, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeeesBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // A break out of this labeled block skips the return and reaches the throw below, with id
        // still holding the lookup that failed. For example, if iv_head is absent, btm_line and
        // btn_danan are found and id is left as R.id.iv_head. The message then names that
        // resource, and the later ids are never looked up.
        missingId: {
            id = R.id.btm_line;
            Guideline btmLine = ViewBindings.findChildViewById(rootView, id);
            if (btmLine == null) {
                break missingId;
            }

            id = R.id.btn_danan;
            View btnDanan = ViewBindings.findChildViewById(rootView, id);
            if (btnDanan == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.left_line;
            Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.ll_fenxiang;
            LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (llFenxiang == null) {
                break missingId;
            }

            id = R.id.ll_qiandao;
            LinearLayout llQiandao = ViewBindings.findChildViewById(rootView, id);
            if (llQiandao == null) {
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_xingzuo;
            TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
            if (tvXingzuo == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with a ClassCastException rather than the missing-view error.
            return new TeeesBinding((LinearLayout) rootView, btmLine, btnDanan, ivHead, layoutName,
                    leftLine, llFenxiang, llQiandao, rightLine, topLine, tvName, tvNodata,
                    tvXingzuo);
        }
        // Turns the numeric id back into its package:type/entry name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
