/*
 * Wraps the view_no_wenda layout, a LinearLayout root with an image and a text child, in final
 * public fields. Each inflate overload hands its view to bind, which resolves both children and
 * throws, naming whichever one is missing first.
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

public final class ViewNoWendaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final TextView tvText;

    private ViewNoWendaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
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
    public static ViewNoWendaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination in which the
        // parent is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoWendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, lends layout params only. Attaching is left to the addView step,
        // which throws a NullPointerException on a null parent with attachToParent true.
        View root = inflater.inflate(R.layout.view_no_wenda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoWendaBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // With iv_picture present but tv_text absent, id is R.id.tv_text at the break, and the
        // message is the fixed prefix followed by that id's full resource name.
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

            return new ViewNoWendaBinding((LinearLayout) rootView, ivPicture, tvText);
        }
        // Runs only after a break, since the labeled block otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
