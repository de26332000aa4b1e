/*
 * Holds the views of the view_active_record_voice layout, whose root is a FrameLayout, so getRoot
 * returns FrameLayout. The children include image buttons, a LinearLayout record button, a
 * LineProgress from the app's own package and two text views. Both inflate paths end in bind,
 * which checks the nine children in the order the fields are declared. It returns a complete
 * binding or throws.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.newliyin.LineProgress;

public final class ViewActiveRecordVoiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnConfirm;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnListen;

    /**
     * Typed LinearLayout, unlike the four ImageView btn fields, so code must not treat it as an
     * ImageView.
     */
    @NonNull
    public final LinearLayout btnRecord;

    /**
     * Uses the app's LineProgress type, so bind succeeds only if the view at line_progress is that
     * class or a subclass; the generic lookup result is cast on assignment.
     */
    @NonNull
    public final LineProgress lineProgress;

    @NonNull
    public final ImageView recordImg;

    @NonNull
    public final TextView recordTip;

    @NonNull
    public final TextView time;

    private ViewActiveRecordVoiceBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnCancel, @NonNull ImageView btnConfirm, @NonNull ImageView btnDelete,
            @NonNull ImageView btnListen, @NonNull LinearLayout btnRecord,
            @NonNull LineProgress lineProgress, @NonNull ImageView recordImg,
            @NonNull TextView recordTip, @NonNull TextView time) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.btnListen = btnListen;
        this.btnRecord = btnRecord;
        this.lineProgress = lineProgress;
        this.recordImg = recordImg;
        this.recordTip = recordTip;
        this.time = time;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActiveRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActiveRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent supplies only layout params. Attaching is the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_active_record_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActiveRecordVoiceBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // A break leaves id at the lookup that failed. If record_tip is absent, the seven earlier
        // views were found, id equals R.id.record_tip, time is never searched, and the thrown
        // message names record_tip.
        missingId: {
            id = R.id.btn_cancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_listen;
            ImageView btnListen = ViewBindings.findChildViewById(rootView, id);
            if (btnListen == null) {
                break missingId;
            }

            id = R.id.btn_record;
            LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.line_progress;
            LineProgress lineProgress = ViewBindings.findChildViewById(rootView, id);
            if (lineProgress == null) {
                break missingId;
            }

            id = R.id.record_img;
            ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
            if (recordImg == null) {
                break missingId;
            }

            id = R.id.record_tip;
            TextView recordTip = ViewBindings.findChildViewById(rootView, id);
            if (recordTip == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Casts the root to FrameLayout after all lookups succeed; a different root type
            // throws ClassCastException instead of the missing-view message.
            return new ViewActiveRecordVoiceBinding((FrameLayout) rootView, btnCancel, btnConfirm,
                    btnDelete, btnListen, btnRecord, lineProgress, recordImg, recordTip, time);
        }
        // getResourceName turns the id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
