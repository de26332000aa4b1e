// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the kit's RecyclerView holder (context, itemView, views by id).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView tv = getView(id);
        if (tv != null) tv.setText(text);
        return this;
    }
}
