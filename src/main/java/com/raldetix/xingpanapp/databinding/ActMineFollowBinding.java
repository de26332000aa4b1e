/*
 * Binds the act_mine_follow layout: a root LinearLayout holding a nested ViewTopBinding, a
 * RecyclerView and a SmartRefreshLayoutC. inflate builds the tree, and bind resolves the three ids
 * in order. It returns a binding only if all three are found; otherwise it throws with the first
 * missing id's resource name.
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

/**
 * A view binding class for the layout act_mine_follow.xml.
 */
public final class ActMineFollowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Built by ViewTopBinding.bind from the view under R.id.include, so the included layout's
     * children are reached through it.
     */
    public final ViewTopBinding include;

    public final RecyclerView rvContent;

    public final SmartRefreshLayoutC smartRefresh;

    private ActMineFollowBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayoutC smartRefresh) {
        this.rootView = rootView;
        this.include = include;
        this.rvContent = rvContent;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root; attaching is done by hand and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_mine_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineFollowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any null lookup breaks to the throw with id still naming it; if include is missing,
        // rv_content and smartRefresh are never searched.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            // The result is cast to the declared type, so the view at smartRefresh must be a
            // SmartRefreshLayoutC or a subclass.
            SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ActMineFollowBinding((LinearLayout) rootView, binding_include, rvContent,
                    smartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
