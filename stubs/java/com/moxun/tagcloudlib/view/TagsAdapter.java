// Stand-in for TagCloud (com.moxun.tagcloudlib.view): TagsAdapter, the app's source of tag views for
// a TagCloudView (count, view, item, popularity, theme colour hook) and notifyDataSetChanged, which
// makes the cloud rebuild.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    /** Told when the adapter's data changes. */
    interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener mListener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /** Weight of the tag at position; tags of more weight are drawn larger. */
    public abstract int getPopularity(int position);

    /** Hook for recolouring a tag view by its depth; this stand-in never calls it. */
    public abstract void onThemeColorChanged(View view, int themeColor);

    public final void notifyDataSetChanged() {
        if (mListener != null) {
            mListener.onChange();
        }
    }

    void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        mListener = listener;
    }
}
