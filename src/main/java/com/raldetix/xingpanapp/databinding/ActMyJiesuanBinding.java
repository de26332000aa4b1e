/*
 * Gives typed access to the views of the act_my_jiesuan layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayoutC and an included top bar. Both inflate methods end in bind.
 * bind looks up each child by id and either returns a binding with every field filled or throws,
 * so a caller never holds one with an empty field.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.SmartRefreshLayoutC;

public final class ActMyJiesuanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayoutC smartRefresh;

    /**
     * Wraps the included top view in its own binding, made by ViewTopBinding.bind, instead of
     * holding the raw view.
     */
    @NonNull
    public final ViewTopBinding top;

    private ActMyJiesuanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                @NonNull SmartRefreshLayoutC smartRefresh, @NonNull ViewTopBinding top) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.top = top;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMyJiesuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMyJiesuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the layout root itself.
        // Attaching is done by hand below, and parent must then be non-null or addView fails.
        View root = inflater.inflate(R.layout.act_my_jiesuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMyJiesuanBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that a break leaves it holding the first id not
        // found, checked in the order recyclerView, smartRefresh, top.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            ViewTopBinding binding_top = ViewTopBinding.bind(top);

            return new ActMyJiesuanBinding((LinearLayout) rootView, recyclerView, smartRefresh,
                    binding_top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
