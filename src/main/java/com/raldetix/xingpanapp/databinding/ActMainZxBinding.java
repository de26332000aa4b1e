/*
 * Holds typed references to the root and fourteen child views of the act_main_zx layout, so
 * callers can use them without their own id lookups. inflate builds the view tree from
 * R.layout.act_main_zx and passes it to bind. bind looks up each required child by id and either
 * returns a new binding or throws, naming the first id it could not find. The constructor is
 * private and reached only from bind, so every instance holds non-null views from one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.MyViewPager;

/**
 * A view binding class for the layout act_main_zx.xml.
 */
public final class ActMainZxBinding implements ViewBinding {
    /**
     * The inflated LinearLayout itself, kept private and handed out only through getRoot to
     * satisfy the ViewBinding contract.
     */
    private final LinearLayout rootView;

    /**
     * The four tab containers and their matching iv and tv fields (home, mine, msg, wenda) are
     * public final and assigned once in the constructor.
     */
    public final RelativeLayout btnTabHome;

    public final RelativeLayout btnTabMine;

    public final RelativeLayout btnTabMsg;

    public final RelativeLayout btnTabWenda;

    public final ImageView ivTabHome;

    public final ImageView ivTabMine;

    public final ImageView ivTabMsg;

    public final ImageView ivTabWenda;

    public final TextView tvMsgCount;

    public final TextView tvTabHome;

    public final TextView tvTabMine;

    public final TextView tvTabMsg;

    public final TextView tvTabWenda;

    /**
     * Typed as MyViewPager, so bind casts its lookup result to that class; a view of another class
     * at vpg_content fails with ClassCastException instead of returning null.
     */
    public final MyViewPager vpgContent;

    /**
     * Stores the references without checking them, relying on bind having already rejected every
     * null.
     */
    private ActMainZxBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnTabHome,
            @NonNull RelativeLayout btnTabMine, @NonNull RelativeLayout btnTabMsg,
            @NonNull RelativeLayout btnTabWenda, @NonNull ImageView ivTabHome,
            @NonNull ImageView ivTabMine, @NonNull ImageView ivTabMsg,
            @NonNull ImageView ivTabWenda, @NonNull TextView tvMsgCount,
            @NonNull TextView tvTabHome, @NonNull TextView tvTabMine, @NonNull TextView tvTabMsg,
            @NonNull TextView tvTabWenda, @NonNull MyViewPager vpgContent) {
        this.rootView = rootView;
        this.btnTabHome = btnTabHome;
        this.btnTabMine = btnTabMine;
        this.btnTabMsg = btnTabMsg;
        this.btnTabWenda = btnTabWenda;
        this.ivTabHome = ivTabHome;
        this.ivTabMine = ivTabMine;
        this.ivTabMsg = ivTabMsg;
        this.ivTabWenda = ivTabWenda;
        this.tvMsgCount = tvMsgCount;
        this.tvTabHome = tvTabHome;
        this.tvTabMine = tvTabMine;
        this.tvTabMsg = tvTabMsg;
        this.tvTabWenda = tvTabWenda;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMainZxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must place getRoot() itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainZxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching because inflate with true would return parent rather
        // than the layout's own root, which bind needs; the view is added by hand below. Setting
        // attachToParent to true requires a non-null parent.
        View root = inflater.inflate(R.layout.act_main_zx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainZxBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks past the return to the throw below, with id still holding the
        // failed id. Lookups run in field order and stop at the first gap: if both tv_msg_count
        // and vpg_content were absent, the message names tv_msg_count.
        missingId: {
            id = R.id.btn_tab_home;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id.
            RelativeLayout btnTabHome = ViewBindings.findChildViewById(rootView, id);
            if (btnTabHome == null) {
                break missingId;
            }

            id = R.id.btn_tab_mine;
            RelativeLayout btnTabMine = ViewBindings.findChildViewById(rootView, id);
            if (btnTabMine == null) {
                break missingId;
            }

            id = R.id.btn_tab_msg;
            RelativeLayout btnTabMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnTabMsg == null) {
                break missingId;
            }

            id = R.id.btn_tab_wenda;
            RelativeLayout btnTabWenda = ViewBindings.findChildViewById(rootView, id);
            if (btnTabWenda == null) {
                break missingId;
            }

            id = R.id.iv_tab_home;
            ImageView ivTabHome = ViewBindings.findChildViewById(rootView, id);
            if (ivTabHome == null) {
                break missingId;
            }

            id = R.id.iv_tab_mine;
            ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
            if (ivTabMine == null) {
                break missingId;
            }

            id = R.id.iv_tab_msg;
            ImageView ivTabMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivTabMsg == null) {
                break missingId;
            }

            id = R.id.iv_tab_wenda;
            ImageView ivTabWenda = ViewBindings.findChildViewById(rootView, id);
            if (ivTabWenda == null) {
                break missingId;
            }

            id = R.id.tv_msg_count;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = R.id.tv_tab_home;
            TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
            if (tvTabHome == null) {
                break missingId;
            }

            id = R.id.tv_tab_mine;
            TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMine == null) {
                break missingId;
            }

            id = R.id.tv_tab_msg;
            TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMsg == null) {
                break missingId;
            }

            id = R.id.tv_tab_wenda;
            TextView tvTabWenda = ViewBindings.findChildViewById(rootView, id);
            if (tvTabWenda == null) {
                break missingId;
            }

            id = R.id.vpg_content;
            MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
            if (vpgContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActMainZxBinding((LinearLayout) rootView, btnTabHome, btnTabMine, btnTabMsg,
                    btnTabWenda, ivTabHome, ivTabMine, ivTabMsg, ivTabWenda, tvMsgCount, tvTabHome,
                    tvTabMine, tvTabMsg, tvTabWenda, vpgContent);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in e.g.
        // id/vpg_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
