/*
 * Feeds the navigator one tab per title, takes each title view from the activity's
 * getIndicatorTitleView, and builds the gradient line indicator drawn under the tabs.
 */
package com.raldetix.xingpanapp.aui.xingpan

import android.content.Context

import com.raldetix.xingpanapp.utils.Y
import com.raldetix.xingpanapp.utils.custom.MyLineGradientPagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * des : tab titles and gradient line indicator for the navigator
 */
class SqIndicatorAdapter(private val titles: List<String>, private val activity: SqActivity): CommonNavigatorAdapter() {
    /**
     * An empty titles list shows no tabs, and index in getTitleView runs from 0 to size minus one.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // !! turns a null title view from the activity into a NullPointerException here.
        return activity.getIndicatorTitleView(context, titles, index)!!
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // A new indicator is built each time the navigator asks for one.
        return MyLineGradientPagerIndicator(context).apply {
            mode = 1
            xOffset = Y.dp2px(5)
            roundRadius = Y.dp2px(2)
        }
    }
}
