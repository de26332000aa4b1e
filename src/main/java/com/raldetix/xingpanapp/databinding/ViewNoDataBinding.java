/*
 * Gives typed access to the view_no_data layout, a LinearLayout root with an image and a text
 * child. Construction goes only through bind, reached directly or from either inflate overload,
 * and bind fails rather than return a binding with a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ViewNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final TextView tvText;

    private ViewNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root. Attaching is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDataBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // Lookups run in order, iv_picture then tv_text. The first one that returns null breaks
        // out with id pointing at it, so the error names a single view.
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when both views were found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ViewNoDataBinding((LinearLayout) rootView, ivPicture, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
