/*
 * Binds the act_present_record layout to final fields; its LinearLayout root holds a RecyclerView,
 * a SmartRefreshLayoutC and an included top bar. Callers inflate through either inflate method or
 * hand an existing root to bind. Any id that cannot be found ends in a NullPointerException naming
 * that id, so no partly filled binding is returned.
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

public final class ActPresentRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayoutC smartRefresh;

    @NonNull
    public final ViewTopBinding top;

    private ActPresentRecordBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutC smartRefresh,
                                    @NonNull ViewTopBinding top) {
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
    public static ActPresentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container while still not
        // adding the root to it; addView below does that only on request.
        View root = inflater.inflate(R.layout.act_present_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPresentRecordBinding bind(@NonNull View rootView) {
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
            // The top bar is found as a plain View and then bound through ViewTopBinding.bind, so
            // its inner views are reached via the top field.
            ViewTopBinding binding_top = ViewTopBinding.bind(top);

            // The cast assumes the layout root is a LinearLayout; a root of another type throws
            // ClassCastException here.
            return new ActPresentRecordBinding((LinearLayout) rootView, recyclerView, smartRefresh,
                    binding_top);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the message.
        // For example, if the smartRefresh view was absent, the message carries the full resource
        // name of R.id.smartRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
