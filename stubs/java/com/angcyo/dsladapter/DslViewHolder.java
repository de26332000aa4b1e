// Stand-in for DslAdapter (com.angcyo.dsladapter.DslViewHolder) written from the app's callers: a
// RecyclerView.ViewHolder with cached view lookups by id and short helpers for text, image,
// list views, clicks and visibility.
package com.angcyo.dsladapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DslViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public DslViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The context of the row's view. */
    @NonNull
    public Context getContent() {
        return itemView.getContext();
    }

    /** Forgets cached views (called before each bind; the views stay the same). */
    public void clear() {
        views.clear();
    }

    /** The view with this id in the row (the row itself for its own id), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T v(@IdRes int id) {
        View cached = views.get(id);
        if (cached == null) {
            cached = itemView.getId() == id ? itemView : itemView.findViewById(id);
            if (cached != null) views.put(id, cached);
        }
        return (T) cached;
    }

    public View view(@IdRes int id) {
        return v(id);
    }

    public TextView tv(@IdRes int id) {
        return v(id);
    }

    public ImageView img(@IdRes int id) {
        return v(id);
    }

    public RecyclerView rv(@IdRes int id) {
        return v(id);
    }

    /** Runs [action] when the view with this id is clicked. */
    public void click(@IdRes int id, Function1<View, Unit> action) {
        View view = v(id);
        if (view == null) return;
        if (action == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(action::invoke);
        }
    }

    /** Click listener on the whole row. */
    public void clickItem(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    /** GONE. */
    public void gone(@IdRes int id) {
        gone(id, true);
    }

    /** GONE when [gone] is true, VISIBLE otherwise. */
    public void gone(@IdRes int id, boolean gone) {
        setVisibility(id, gone ? View.GONE : View.VISIBLE);
    }

    /** VISIBLE. */
    public void visible(@IdRes int id) {
        visible(id, true);
    }

    /** VISIBLE when [visible] is true, GONE otherwise. */
    public void visible(@IdRes int id, boolean visible) {
        setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE when [visible] is true, INVISIBLE otherwise (keeping its room): every caller passes the
     * condition under which the view is to be seen.
     */
    public void invisible(@IdRes int id, boolean visible) {
        setVisibility(id, visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setVisibility(int id, int visibility) {
        View view = v(id);
        if (view != null) view.setVisibility(visibility);
    }
}
