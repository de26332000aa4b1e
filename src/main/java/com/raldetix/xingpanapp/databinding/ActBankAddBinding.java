/*
 * Binds the act_bank_add layout: inflate builds the tree, bind finds the required children by id,
 * and the private constructor stores them in final public fields. A binding exists only when all
 * seven children are present; otherwise bind throws, naming the first missing id.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActBankAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final EditText edBankCard;

    @NonNull
    public final EditText edBankName;

    @NonNull
    public final EditText edIdCard;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPhone;

    /**
     * This is the object that ViewTopBinding.bind returned for the view under R.id.include, not
     * the included view itself.
     */
    @NonNull
    public final ViewTopBinding include;

    private ActBankAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
            @NonNull EditText edBankCard, @NonNull EditText edBankName, @NonNull EditText edIdCard,
            @NonNull EditText edName, @NonNull EditText edPhone, @NonNull ViewTopBinding include) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.edBankCard = edBankCard;
        this.edBankName = edBankName;
        this.edIdCard = edIdCard;
        this.edName = edName;
        this.edPhone = edPhone;
        this.include = include;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. false is always
     * passed to the inflater so that the layout root, not the parent, comes back for bind.
     */
    @NonNull
    public static ActBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_bank_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBankAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order, btn_sure first and include last, so when several are
        // missing the earliest in this order is reported. For example, with ed_name and ed_phone
        // both absent, the message names ed_name.
        missingId: {
            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.ed_bank_card;
            EditText edBankCard = ViewBindings.findChildViewById(rootView, id);
            if (edBankCard == null) {
                break missingId;
            }

            id = R.id.ed_bank_name;
            EditText edBankName = ViewBindings.findChildViewById(rootView, id);
            if (edBankName == null) {
                break missingId;
            }

            id = R.id.ed_id_card;
            EditText edIdCard = ViewBindings.findChildViewById(rootView, id);
            if (edIdCard == null) {
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view is bound only after every other child was found, so nothing is
            // bound for a layout that fails earlier.
            ViewTopBinding binding_include = ViewTopBinding.bind(include);

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActBankAddBinding((LinearLayout) rootView, btnSure, edBankCard, edBankName, edIdCard, edName,
                    edPhone, binding_include);
        }
        // This is reached only by a break, with id left at the lookup that failed. The name comes
        // from the resources, so the message shows the id's name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
