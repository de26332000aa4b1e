/*
 * Binds the act_mine_anquan layout: the root LinearLayout, four LinearLayout children, two
 * TextViews and a nested ViewTopBinding built from the view under R.id.include. inflate builds the
 * tree, and bind resolves each id in a fixed order. It returns a binding only when all seven are
 * found; otherwise it throws with the first missing id's resource name. Every instance comes from
 * bind through the private constructor and holds non-null references.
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

/**
 * A view binding class for the layout act_mine_anquan.xml.
 */
public final class ActMineAnquanBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout btnEditPhone;

    public final LinearLayout btnEditPwd;

    public final LinearLayout btnItemLoginOut;

    public final LinearLayout btnItemZhuxiao;

    /**
     * Holds a ViewTopBinding rather than a raw View, so the included layout's own children are
     * reached through this field.
     */
    public final ViewTopBinding include;

    public final TextView tvPhone;

    public final TextView tvUid;

    /**
     * Reached only from bind, which has already rejected every null.
     */
    private ActMineAnquanBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnEditPhone, @NonNull LinearLayout btnEditPwd,
            @NonNull LinearLayout btnItemLoginOut, @NonNull LinearLayout btnItemZhuxiao,
            @NonNull ViewTopBinding include, @NonNull TextView tvPhone, @NonNull TextView tvUid) {
        this.rootView = rootView;
        this.btnEditPhone = btnEditPhone;
        this.btnEditPwd = btnEditPwd;
        this.btnItemLoginOut = btnItemLoginOut;
        this.btnItemZhuxiao = btnItemZhuxiao;
        this.include = include;
        this.tvPhone = tvPhone;
        this.tvUid = tvUid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineAnquanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineAnquanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root rather than parent; attaching is
        // done by hand, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.act_mine_anquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineAnquanBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each break jumps past the return to the throw below, with id still set to the lookup
        // that failed.
        missingId: {
            id = R.id.btn_edit_phone;
            LinearLayout btnEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnEditPhone == null) {
                break missingId;
            }

            id = R.id.btn_edit_pwd;
            LinearLayout btnEditPwd = ViewBindings.findChildViewById(rootView, id);
            if (btnEditPwd == null) {
                break missingId;
            }

            id = R.id.btn_item_login_out;
            LinearLayout btnItemLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (btnItemLoginOut == null) {
                break missingId;
            }

            id = R.id.btn_item_zhuxiao;
            LinearLayout btnItemZhuxiao = ViewBindings.findChildViewById(rootView, id);
            if (btnItemZhuxiao == null) {
                break missingId;
            }

            // The included view is null-checked here and then handed whole to ViewTopBinding.bind;
            // id stays R.id.include while that call runs.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_uid;
            TextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActMineAnquanBinding((LinearLayout) rootView, btnEditPhone, btnEditPwd,
                    btnItemLoginOut, btnItemZhuxiao, binding_include, tvPhone, tvUid);
        }
        // If only tv_uid is absent, the message ends in id/tv_uid, since the earlier lookups all
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
