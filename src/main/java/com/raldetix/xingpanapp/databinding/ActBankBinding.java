/*
 * Binds the act_bank layout, giving typed access to its button, the included section, two image
 * views, two container layouts and three text views. The inflate overloads create the tree and
 * pass its root to bind. bind checks the nine required children in a fixed order, wraps the
 * included one with ViewTopBinding.bind, and hands all of them to the private constructor. A
 * missing child stops bind with a NullPointerException naming that id, so every instance holds all
 * nine references.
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

public final class ActBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSure;

    /**
     * This stores the binding object that ViewTopBinding.bind returned for the view under
     * R.id.include, not the raw view.
     */
    @NonNull
    public final ViewTopBinding include;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final ImageView ivBankNo;

    /**
     * llBank and llNoBank must both exist in the layout for bind to succeed; this class itself
     * never changes their visibility or contents.
     */
    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llNoBank;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvBankCard;

    @NonNull
    public final TextView tvBankName;

    /**
     * The constructor is private, so instances come only from bind after every lookup has passed;
     * it only assigns fields.
     */
    private ActBankBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
            @NonNull ViewTopBinding include, @NonNull ImageView ivBank, @NonNull ImageView ivBankNo,
            @NonNull LinearLayout llBank, @NonNull LinearLayout llNoBank, @NonNull TextView tvBank,
            @NonNull TextView tvBankCard, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.include = include;
        this.ivBank = ivBank;
        this.ivBankNo = ivBankNo;
        this.llBank = llBank;
        this.llNoBank = llNoBank;
        this.tvBank = tvBank;
        this.tvBankCard = tvBankCard;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root itself. The root is added
     * to parent afterwards, which requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            // include is the second lookup and is bound as soon as it is found, so
            // ViewTopBinding.bind has already run when a later lookup such as iv_bank fails.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            id = R.id.iv_bank;
            ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.iv_bank_no;
            ImageView ivBankNo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankNo == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.ll_no_bank;
            LinearLayout llNoBank = ViewBindings.findChildViewById(rootView, id);
            if (llNoBank == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_card;
            TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBankCard == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeeded. The cast requires the layout
            // root to be a LinearLayout, and argument order must match the constructor's
            // parameters.
            return new ActBankBinding((LinearLayout) rootView, btnSure, binding_include, ivBank, ivBankNo, llBank,
                    llNoBank, tvBank, tvBankCard, tvBankName);
        }
        // This line runs only after a failed lookup, and it converts the numeric id to its
        // resource name. For example, a missing ll_no_bank is reported as
        // "com.raldetix.xingpanapp:id/ll_no_bank".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
