// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the listener the views of a list item report clicks to.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
