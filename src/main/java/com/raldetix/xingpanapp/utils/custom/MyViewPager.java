/*
 * Turns off touch paging while canScroll is false by refusing both interception and handling of
 * touches, so the pages get every touch.
 */
package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setCanScroll(false)); pages still change through
 * setCurrentItem.
 */
public class MyViewPager extends ViewPager {
    private boolean canScroll = true;

    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, no drag is ever started and touches go straight to the pages.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also stops the pager from consuming touches that reach it directly.
        return canScroll && super.onTouchEvent(ev);
    }
}
