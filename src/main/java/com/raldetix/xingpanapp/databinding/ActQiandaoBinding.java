/*
 * Binds the act_qiandao layout to typed fields: a LinearLayout root holding two RelativeLayouts,
 * two TextViews, a RecyclerView, a WebView and an included white top bar. inflate creates the view
 * tree and hands its root to bind. bind looks up all seven children by id in a fixed order and
 * stops at the first one it cannot find, reporting it by resource name.
 */
package com.raldetix.xingpanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldetix.xingpanapp.R;

public final class ActQiandaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnLeft;

    @NonNull
    public final RelativeLayout btnRight;

    @NonNull
    public final TextView btnSure;

    /**
     * Binding of the included top bar, built by ViewTopWhiteBinding.bind; the bar's own views are
     * reached through it rather than through fields of this class.
     */
    @NonNull
    public final ViewTopWhiteBinding include;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final WebView webBtm;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ActQiandaoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnLeft,
                              @NonNull RelativeLayout btnRight, @NonNull TextView btnSure,
                              @NonNull ViewTopWhiteBinding include, @NonNull RecyclerView rvContent,
                              @NonNull TextView tvDate, @NonNull WebView webBtm) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnSure = btnSure;
        this.include = include;
        this.rvContent = rvContent;
        this.tvDate = tvDate;
        this.webBtm = webBtm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActQiandaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root and not the
        // parent. If attaching is asked for, it follows with addView on a parent that must then be
        // non-null.
        View root = inflater.inflate(R.layout.act_qiandao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActQiandaoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.btn_left;
            RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include is checked for null before ViewTopWhiteBinding.bind is given it, so an
            // absent include is reported under R.id.include.
            ViewTopWhiteBinding binding_include = ViewTopWhiteBinding.bind(include);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.web_btm;
            WebView webBtm = ViewBindings.findChildViewById(rootView, id);
            if (webBtm == null) {
                break missingId;
            }

            // All seven lookups have succeeded here; the root is cast to LinearLayout, matching
            // the getRoot return type.
            return new ActQiandaoBinding((LinearLayout) rootView, btnLeft, btnRight, btnSure,
                    binding_include, rvContent, tvDate, webBtm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
