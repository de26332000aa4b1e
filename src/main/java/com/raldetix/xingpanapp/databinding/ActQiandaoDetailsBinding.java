/*
 * Binds the act_qiandao_details layout to nine typed child fields; its root is a RelativeLayout
 * rather than a LinearLayout. One of the fields is an included white top bar bound through
 * ViewTopWhiteBinding. inflate builds the tree and passes its root to bind. bind resolves each id
 * in turn and returns a binding only when every view exists; otherwise it throws, naming the first
 * absent id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActQiandaoDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSure;

    /**
     * Nested binding for the included top bar; reach the bar's own views through this object.
     */
    @NonNull
    public final ViewTopWhiteBinding include;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llPing;

    /**
     * rvImg, rvReason and rvTop are three separate RecyclerViews, each bound to its own id, so an
     * adapter set on one does not affect the others.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    /**
     * Only bind calls this, and only once all nine lookups have returned a view.
     */
    private ActQiandaoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
                                     @NonNull ViewTopWhiteBinding include, @NonNull ImageView ivImg,
                                     @NonNull LinearLayout llPing, @NonNull RecyclerView rvImg,
                                     @NonNull RecyclerView rvReason, @NonNull RecyclerView rvTop,
                                     @NonNull TextView tvDay, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.include = include;
        this.ivImg = ivImg;
        this.llPing = llPing;
        this.rvImg = rvImg;
        this.rvReason = rvReason;
        this.rvTop = rvTop;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout, which matches the cast applied to the root in bind.
        return rootView;
    }

    @NonNull
    public static ActQiandaoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActQiandaoDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root itself, which bind needs.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.act_qiandao_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActQiandaoDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; a break out of the block below leaves the first unresolved
        // id here for the error message.
        int id;
        missingId:
        {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include is null-checked before ViewTopWhiteBinding.bind receives it, so an
            // absent include is reported under R.id.include.
            ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_ping;
            LinearLayout llPing = ViewBindings.findChildViewById(rootView, id);
            if (llPing == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.rv_reason;
            RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout root is
            // some other type.
            return new ActQiandaoDetailsBinding((RelativeLayout) rootView, btnSure, binding_include,
                    ivImg, llPing, rvImg, rvReason, rvTop, tvDay, tvWeek);
        }
        // getResourceName turns the leftover int id into a readable name, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
