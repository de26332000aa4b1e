package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's refresh layout for list screens. Callers use only the SmartRefreshLayout API
 * (finishRefresh, finishLoadMore, setEnableLoadMore, setNoMoreData, autoRefresh, listeners).
 */
public class SmartRefreshLayoutC extends SmartRefreshLayout {

    public SmartRefreshLayoutC(@NonNull Context context) {
        super(context);
    }

    public SmartRefreshLayoutC(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
