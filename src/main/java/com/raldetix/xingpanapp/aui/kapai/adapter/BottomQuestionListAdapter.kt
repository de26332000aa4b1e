/*
 * Binds each recommended question to one row. The row shows the question's title, coloured
 * according to its isSelect flag.
 */
package com.raldetix.xingpanapp.aui.kapai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.kapai.bean.BottomQuestionItem
import com.raldetix.xingpanapp.databinding.ItemBottomQuestionViewBinding

/**
 * des : 推荐问题列表 适配器: one row per question title; a selected question is drawn in the main colour.
 */
class BottomQuestionListAdapter(data: MutableList<BottomQuestionItem>?) :
    BaseQuickAdapter<BottomQuestionItem, BaseViewHolder>(R.layout.item_bottom_question_view, data) {

    override fun convert(holder: BaseViewHolder, item: BottomQuestionItem) {
        val binding = ItemBottomQuestionViewBinding.bind(holder.itemView)
        // A null title becomes empty text, so a reused row does not keep the previous question's
        // title.
        binding.titleTv.text = item.title ?: ""
        binding.titleTv.setTextColor(
            context.resources.getColor(if (item.isSelect) R.color.color_main else R.color.color_3)
        )
    }
}
