/*
 * Binds the view_no_danan layout, a LinearLayout root holding a picture and a text view. The
 * inflate overloads feed bind, which requires both children and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ViewNoDananBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final TextView tvText;

    private ViewNoDananBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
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
    public static ViewNoDananBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoDananBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here. Attaching happens in the
        // addView below, which throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.view_no_danan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoDananBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // If iv_picture is missing, the break fires with id still R.id.iv_picture and tv_text is
        // never searched. If only tv_text is missing, the message names tv_text.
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

            // The root is cast to LinearLayout after both lookups, so a wrong root type fails with
            // a ClassCastException.
            return new ViewNoDananBinding((LinearLayout) rootView, ivPicture, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
