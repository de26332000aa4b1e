/*
 * Binds the tower_result_question_views layout, whose root LinearLayout also serves as the
 * layoutInclude3 field, along with an editor and a label found under it. The inflate overloads end
 * in bind, which checks the two children in order and throws, naming the first one that is absent.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.utils.custom.LinesEditView;

public final class TowerResultQuestionViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns both from the one root view.
     */
    @NonNull
    public final LinearLayout layoutInclude3;

    @NonNull
    public final LinesEditView questionEt;

    @NonNull
    public final TextView questionTv;

    private TowerResultQuestionViewsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutInclude3, @NonNull LinesEditView questionEt,
            @NonNull TextView questionTv) {
        this.rootView = rootView;
        this.layoutInclude3 = layoutInclude3;
        this.questionEt = questionEt;
        this.questionTv = questionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TowerResultQuestionViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TowerResultQuestionViewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.tower_result_question_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TowerResultQuestionViewsBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // No lookup is done for this field, so it cannot trigger the missing-view error; a
            // root of another type throws ClassCastException here before any child is checked.
            LinearLayout layoutInclude3 = (LinearLayout) rootView;

            id = R.id.question_et;
            LinesEditView questionEt = ViewBindings.findChildViewById(rootView, id);
            if (questionEt == null) {
                break missingId;
            }

            id = R.id.question_tv;
            TextView questionTv = ViewBindings.findChildViewById(rootView, id);
            if (questionTv == null) {
                break missingId;
            }

            return new TowerResultQuestionViewsBinding((LinearLayout) rootView, layoutInclude3,
                    questionEt, questionTv);
        }
        // Reached only by a break above; id then holds question_et or question_tv, whichever was
        // looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
