/*
 * Handles a click on a question-type selector item: an item that is already selected is left
 * alone, otherwise the activity is switched to the type named by bean.title and the item is then
 * marked selected. Each of the four handled titles clears etLines and sets its maximum from a
 * CommonAppConfig limit when that limit is above zero, then shows its own layouts and hides the
 * rest, except the card branch, which changes no visibility itself and calls reselectionCard. Any
 * other title changes no layout but still selects the item.
 */
package com.raldetix.xingpanapp.aui.xingpan

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.raldetix.xingpanapp.aui.bean.SelectorBean
import com.raldetix.xingpanapp.base.CommonAppConfig

import kotlin.jvm.internal.Ref

/**
 * des : switches the question type and shows the matching layout
 */
class SqSelectorClickAction(private val dslAdapterItem: Ref.ObjectRef<DslAdapterItem>, private val bean: SelectorBean, private val activity: SqActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Re-tapping the current type returns at once, so typed text is not cleared.
        if (!dslAdapterItem.element.itemIsSelected) {
            when (bean.title) {
                "星盘" -> {
                    // A limit of zero or less keeps the current text and maximum.
                    if (CommonAppConfig.getInstance().xingPanInputNum > 0) {
                        activity.binding.etLines.setContentText("")
                        activity.binding.etLines.setMaxCount(CommonAppConfig.getInstance().xingPanInputNum)
                    }

                    activity.binding.layoutSelectType.visibility = View.VISIBLE
                    activity.binding.layoutLp.layoutLp.visibility = View.VISIBLE
                    activity.binding.layoutKp.layoutKp.visibility = View.GONE
                    activity.binding.layoutTz.layoutTz.visibility = View.GONE
                    activity.binding.layoutKw.layoutKw.visibility = View.GONE

                    // 目的是走一遍点击事件
                    activity.binding.checkboxDr.callOnClick()
                }

                "卡牌" -> {
                    // The three other branches reset the title bar to activity.titleBar; the chart
                    // branch leaves it as it is.
                    activity.binding.titleBar.setTitle(activity.titleBar)
                    if (CommonAppConfig.getInstance().cardInputNum > 0) {
                        activity.binding.etLines.setContentText("")
                        activity.binding.etLines.setMaxCount(CommonAppConfig.getInstance().cardInputNum)
                    }
                    activity.reselectionCard()
                }

                "骰子" -> {
                    activity.binding.titleBar.setTitle(activity.titleBar)
                    activity.binding.layoutTz.layoutTz.visibility = View.VISIBLE
                    activity.binding.layoutSelectType.visibility = View.GONE
                    activity.binding.layoutLp.layoutLp.visibility = View.GONE
                    activity.binding.layoutKp.layoutKp.visibility = View.GONE
                    activity.binding.layoutKw.layoutKw.visibility = View.GONE
                    // The dice branch takes its limit from cardInputNum, the same value the card
                    // branch uses.
                    if (CommonAppConfig.getInstance().cardInputNum > 0) {
                        activity.binding.etLines.setContentText("")
                        activity.binding.etLines.setMaxCount(CommonAppConfig.getInstance().cardInputNum)
                    }
                    // Runs after the panel switch, so the dice layout is already visible when
                    // reselectionDice starts.
                    activity.reselectionDice()
                }

                "快问" -> {
                    activity.binding.titleBar.setTitle(activity.titleBar)
                    if (CommonAppConfig.getInstance().qqInputNum > 0) {
                        activity.binding.etLines.setContentText("")
                        activity.binding.etLines.setMaxCount(CommonAppConfig.getInstance().qqInputNum)
                    }
                    activity.binding.layoutKw.layoutKw.visibility = View.VISIBLE
                    activity.binding.layoutSelectType.visibility = View.GONE
                    activity.binding.layoutLp.layoutLp.visibility = View.GONE
                    activity.binding.layoutKp.layoutKp.visibility = View.GONE
                    activity.binding.layoutTz.layoutTz.visibility = View.GONE
                }
            }
            // itemIsSelected is false here, so this always passes true.
            dslAdapterItem.element.updateItemSelector(!dslAdapterItem.element.itemIsSelected)
        }
    }
}
