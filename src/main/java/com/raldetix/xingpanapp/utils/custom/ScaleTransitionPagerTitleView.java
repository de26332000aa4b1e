/*
 * Scale follows the swipe. onEnter and onLeave get a fraction from 0 to 1 and blend linearly
 * between MIN_SCALE and 1. onSelected and onDeselected snap to the end values. Both axes scale
 * equally about the view's pivot.
 */
package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Title that grows to full size as it becomes selected and shrinks to MIN_SCALE as it is left,
 * on top of the colour blend of ColorTransitionPagerTitleView.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts small, so a title looks unselected until onSelected is called.
        setScale(MIN_SCALE);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // For example, leavePercent 0.5 gives 1 − 0.2·0.5 = 0.9.
        setScale(1f + (MIN_SCALE - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // For example, enterPercent 0.25 gives 0.8 + 0.2·0.25 = 0.85.
        setScale(MIN_SCALE + (1f - MIN_SCALE) * enterPercent);
    }
}
