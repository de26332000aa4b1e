/*
 * Connects the act_all_data layout to typed references, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id, wraps the one under R.id.include with ViewTopBinding.bind,
 * and passes everything to the private constructor. A binding either has all twenty-four child
 * references set or is never created, because bind throws on the first id it cannot find. Callers
 * use getRoot for the tree and the final public fields for the children.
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
 * 全部数据
 */
public final class ActAllDataBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
     * view type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This holds the binding object that ViewTopBinding.bind returned for the view under
     * R.id.include, not the raw included view.
     */
    @NonNull
    public final ViewTopBinding include;

    /**
     * This container and llTimeStrat are found under their own ids; tvTimeEnd and tvTimeStrat are
     * separate fields with separate lookups, not reached through these layouts.
     */
    @NonNull
    public final LinearLayout llTimeEnd;

    @NonNull
    public final LinearLayout llTimeStrat;

    @NonNull
    public final TextView tvLianmai1;

    @NonNull
    public final TextView tvLianmai2;

    @NonNull
    public final TextView tvLianmai3;

    @NonNull
    public final TextView tvLiwu1;

    @NonNull
    public final TextView tvLiwu2;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeStrat;

    @NonNull
    public final TextView tvWendaDanpan1;

    @NonNull
    public final TextView tvWendaDanpan2;

    @NonNull
    public final TextView tvWendaKapai1;

    @NonNull
    public final TextView tvWendaKapai2;

    @NonNull
    public final TextView tvWendaKuaiwen1;

    @NonNull
    public final TextView tvWendaKuaiwen2;

    @NonNull
    public final TextView tvWendaQuick;

    @NonNull
    public final TextView tvWendaQuickValue;

    @NonNull
    public final TextView tvWendaShuangpan1;

    @NonNull
    public final TextView tvWendaShuangpan2;

    @NonNull
    public final TextView tvWendaSingle;

    @NonNull
    public final TextView tvWendaSingleIncome;

    @NonNull
    public final TextView tvWendaTouzi1;

    @NonNull
    public final TextView tvWendaTouzi2;

    /**
     * The constructor is private so that instances come only from bind, which has already found
     * every argument; it only stores references and does no checking of its own.
     */
    private ActAllDataBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
            @NonNull LinearLayout llTimeEnd, @NonNull LinearLayout llTimeStrat, @NonNull TextView tvLianmai1,
            @NonNull TextView tvLianmai2, @NonNull TextView tvLianmai3, @NonNull TextView tvLiwu1,
            @NonNull TextView tvLiwu2, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStrat,
            @NonNull TextView tvWendaDanpan1, @NonNull TextView tvWendaDanpan2, @NonNull TextView tvWendaKapai1,
            @NonNull TextView tvWendaKapai2, @NonNull TextView tvWendaKuaiwen1, @NonNull TextView tvWendaKuaiwen2,
            @NonNull TextView tvWendaQuick, @NonNull TextView tvWendaQuickValue, @NonNull TextView tvWendaShuangpan1,
            @NonNull TextView tvWendaShuangpan2, @NonNull TextView tvWendaSingle, @NonNull TextView tvWendaSingleIncome,
            @NonNull TextView tvWendaTouzi1, @NonNull TextView tvWendaTouzi2) {
        this.rootView = rootView;
        this.include = include;
        this.llTimeEnd = llTimeEnd;
        this.llTimeStrat = llTimeStrat;
        this.tvLianmai1 = tvLianmai1;
        this.tvLianmai2 = tvLianmai2;
        this.tvLianmai3 = tvLianmai3;
        this.tvLiwu1 = tvLiwu1;
        this.tvLiwu2 = tvLiwu2;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStrat = tvTimeStrat;
        this.tvWendaDanpan1 = tvWendaDanpan1;
        this.tvWendaDanpan2 = tvWendaDanpan2;
        this.tvWendaKapai1 = tvWendaKapai1;
        this.tvWendaKapai2 = tvWendaKapai2;
        this.tvWendaKuaiwen1 = tvWendaKuaiwen1;
        this.tvWendaKuaiwen2 = tvWendaKuaiwen2;
        this.tvWendaQuick = tvWendaQuick;
        this.tvWendaQuickValue = tvWendaQuickValue;
        this.tvWendaShuangpan1 = tvWendaShuangpan1;
        this.tvWendaShuangpan2 = tvWendaShuangpan2;
        this.tvWendaSingle = tvWendaSingle;
        this.tvWendaSingleIncome = tvWendaSingleIncome;
        this.tvWendaTouzi1 = tvWendaTouzi1;
        this.tvWendaTouzi2 = tvWendaTouzi2;
    }

    /**
     * This returns the object that bind received as rootView, not a copy, so changes made through
     * it appear in the live view tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is a shortcut with no parent: the root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActAllDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed to the inflater even when attaching, so inflate returns the layout root
     * rather than the parent, while a non-null parent still supplies layout params. The root is
     * then added by hand. When attachToParent is true, parent must be non-null because addView is
     * called on it.
     */
    @NonNull
    public static ActAllDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_all_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAllDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error report, with id
        // still holding the id that failed. A fully successful pass returns from inside the block
        // and never reaches the throw.
        missingId: {
            // include is checked first and bound before any other lookup, so ViewTopBinding.bind
            // runs even when a later child turns out to be missing. If include is null, the if
            // body is skipped and control falls out of the block with id still equal to
            // R.id.include.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include != null) {
                ViewTopBinding binding_include = ViewTopBinding.bind(include);
                // Each remaining lookup follows one pattern: set id, search under rootView, and
                // leave the block on null. The order decides which id is reported when several are
                // missing. For example, with both tv_liwu1 and tv_time_end absent, only tv_liwu1
                // is named.
                id = R.id.ll_time_end;
                LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
                if (llTimeEnd == null) {
                    break missingId;
                }

                id = R.id.ll_time_strat;
                LinearLayout llTimeStrat = ViewBindings.findChildViewById(rootView, id);
                if (llTimeStrat == null) {
                    break missingId;
                }

                id = R.id.tv_lianmai1;
                TextView tvLianmai1 = ViewBindings.findChildViewById(rootView, id);
                if (tvLianmai1 == null) {
                    break missingId;
                }

                id = R.id.tv_lianmai2;
                TextView tvLianmai2 = ViewBindings.findChildViewById(rootView, id);
                if (tvLianmai2 == null) {
                    break missingId;
                }

                id = R.id.tv_lianmai3;
                TextView tvLianmai3 = ViewBindings.findChildViewById(rootView, id);
                if (tvLianmai3 == null) {
                    break missingId;
                }

                id = R.id.tv_liwu1;
                TextView tvLiwu1 = ViewBindings.findChildViewById(rootView, id);
                if (tvLiwu1 == null) {
                    break missingId;
                }

                id = R.id.tv_liwu2;
                TextView tvLiwu2 = ViewBindings.findChildViewById(rootView, id);
                if (tvLiwu2 == null) {
                    break missingId;
                }

                id = R.id.tv_time_end;
                TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
                if (tvTimeEnd == null) {
                    break missingId;
                }

                id = R.id.tv_time_strat;
                TextView tvTimeStrat = ViewBindings.findChildViewById(rootView, id);
                if (tvTimeStrat == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_danpan1;
                TextView tvWendaDanpan1 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaDanpan1 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_danpan2;
                TextView tvWendaDanpan2 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaDanpan2 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_kapai1;
                TextView tvWendaKapai1 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaKapai1 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_kapai2;
                TextView tvWendaKapai2 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaKapai2 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_kuaiwen1;
                TextView tvWendaKuaiwen1 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaKuaiwen1 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_kuaiwen2;
                TextView tvWendaKuaiwen2 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaKuaiwen2 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_quick;
                TextView tvWendaQuick = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaQuick == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_quick_value;
                TextView tvWendaQuickValue = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaQuickValue == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_shuangpan1;
                TextView tvWendaShuangpan1 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaShuangpan1 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_shuangpan2;
                TextView tvWendaShuangpan2 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaShuangpan2 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_single;
                TextView tvWendaSingle = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaSingle == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_single_income;
                TextView tvWendaSingleIncome = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaSingleIncome == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_touzi1;
                TextView tvWendaTouzi1 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaTouzi1 == null) {
                    break missingId;
                }

                id = R.id.tv_wenda_touzi2;
                TextView tvWendaTouzi2 = ViewBindings.findChildViewById(rootView, id);
                if (tvWendaTouzi2 == null) {
                    break missingId;
                }

                // This is reached only after all 24 lookups succeeded. Arguments must stay in the
                // constructor's parameter order: most neighbors share the TextView type, so a swap
                // would still compile but fill the wrong fields.
                return new ActAllDataBinding((LinearLayout) rootView, binding_include, llTimeEnd, llTimeStrat,
                        tvLianmai1, tvLianmai2, tvLianmai3, tvLiwu1, tvLiwu2, tvTimeEnd, tvTimeStrat, tvWendaDanpan1,
                        tvWendaDanpan2, tvWendaKapai1, tvWendaKapai2, tvWendaKuaiwen1, tvWendaKuaiwen2, tvWendaQuick,
                        tvWendaQuickValue, tvWendaShuangpan1, tvWendaShuangpan2, tvWendaSingle, tvWendaSingleIncome,
                        tvWendaTouzi1, tvWendaTouzi2);
            }
        }
        // This line is reached only by leaving the block early. The numeric id becomes a
        // "package:type/entry" name, for example "com.raldetix.xingpanapp:id/tv_liwu2" when tv_liwu2
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
