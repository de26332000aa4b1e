/*
 * Binds the act_review_list layout to final fields: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayoutC and an included top bar. inflate creates the tree and bind resolves the
 * three children by id. If one cannot be found, bind throws, so a returned binding always has all
 * fields set.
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

public final class ActReviewListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named rvContent here although the other list layouts above use recyclerView, so code that
     * reaches this list must use this field name.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayoutC smartRefresh;

    @NonNull
    public final ViewTopBinding top;

    private ActReviewListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
                                 @NonNull SmartRefreshLayoutC smartRefresh, @NonNull ViewTopBinding top) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.smartRefresh = smartRefresh;
        this.top = top;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReviewListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so bind gets the layout root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.act_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReviewListBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on a break, it names the first of rv_content,
        // smartRefresh and top that is absent.
        int id;
        missingId:
        {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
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
            // Turns the found top view into its own binding via ViewTopBinding.bind.
            ViewTopBinding binding_top = ViewTopBinding.bind(top);

            return new ActReviewListBinding((LinearLayout) rootView, rvContent, smartRefresh,
                    binding_top);
        }
        // Converts the leftover id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
