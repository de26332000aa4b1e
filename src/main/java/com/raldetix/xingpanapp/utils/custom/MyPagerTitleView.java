package com.raldetix.xingpanapp.utils.custom;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title that marks the selected tab by weight and opacity as well as colour, so tabs stay
 * distinguishable when normalColor and selectedColor are the same.
 */
public class MyPagerTitleView extends SimplePagerTitleView {
    private static final float NORMAL_ALPHA = 0.6f;

    public MyPagerTitleView(Context context) {
        super(context);
        setAlpha(NORMAL_ALPHA);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
        setAlpha(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
        setAlpha(NORMAL_ALPHA);
    }
}
