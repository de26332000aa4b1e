/*
 * Gives typed access to the tower_result_top_views layout: three rounded image cards, their title
 * texts and a result text, all under a LinearLayout root. Inflating goes through bind, which looks
 * up the seven children in a fixed order. It builds the binding only when every one of them is
 * present and otherwise throws, naming the first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class TowerResultTopViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * card01 to card03 are looked up by separate ids and held as separate fields, not a
     * collection, so code touching all three must name each one.
     */
    @NonNull
    public final RoundedImageView card01;

    @NonNull
    public final RoundedImageView card02;

    @NonNull
    public final RoundedImageView card03;

    @NonNull
    public final TextView card1TitleTv;

    @NonNull
    public final TextView card2TitleTv;

    @NonNull
    public final TextView card3TitleTv;

    @NonNull
    public final TextView resultTv;

    private TowerResultTopViewsBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView card01, @NonNull RoundedImageView card02,
            @NonNull RoundedImageView card03, @NonNull TextView card1TitleTv,
            @NonNull TextView card2TitleTv, @NonNull TextView card3TitleTv,
            @NonNull TextView resultTv) {
        this.rootView = rootView;
        this.card01 = card01;
        this.card02 = card02;
        this.card03 = card03;
        this.card1TitleTv = card1TitleTv;
        this.card2TitleTv = card2TitleTv;
        this.card3TitleTv = card3TitleTv;
        this.resultTv = resultTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TowerResultTopViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TowerResultTopViewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, letting the parent provide layout params
        // while the addView below decides attachment. Passing true here would make inflate return
        // the parent instead of the layout root.
        View root = inflater.inflate(R.layout.tower_result_top_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TowerResultTopViewsBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out with id left at the missing view. If card01 and card02 are
        // found but card03 is absent, the message names card03 and the four text views are never
        // searched for.
        missingId: {
            id = R.id.card01;
            RoundedImageView card01 = ViewBindings.findChildViewById(rootView, id);
            if (card01 == null) {
                break missingId;
            }

            id = R.id.card02;
            RoundedImageView card02 = ViewBindings.findChildViewById(rootView, id);
            if (card02 == null) {
                break missingId;
            }

            id = R.id.card03;
            RoundedImageView card03 = ViewBindings.findChildViewById(rootView, id);
            if (card03 == null) {
                break missingId;
            }

            id = R.id.card1_title_tv;
            TextView card1TitleTv = ViewBindings.findChildViewById(rootView, id);
            if (card1TitleTv == null) {
                break missingId;
            }

            id = R.id.card2_title_tv;
            TextView card2TitleTv = ViewBindings.findChildViewById(rootView, id);
            if (card2TitleTv == null) {
                break missingId;
            }

            id = R.id.card3_title_tv;
            TextView card3TitleTv = ViewBindings.findChildViewById(rootView, id);
            if (card3TitleTv == null) {
                break missingId;
            }

            id = R.id.result_tv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            // The root cast happens only after all seven children are found, so a wrong root type
            // surfaces as a ClassCastException, not as a missing-id message.
            return new TowerResultTopViewsBinding((LinearLayout) rootView, card01, card02, card03,
                    card1TitleTv, card2TitleTv, card3TitleTv, resultTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
