// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener): the load-more callback.
// The 1.x SmartRefreshLayout stand-in adapts it to the served v3 kernel's listener.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
