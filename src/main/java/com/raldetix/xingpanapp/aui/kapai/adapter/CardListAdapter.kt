/*
 * Binds card items to rows that all show the same card-back image, chosen by isSingle, and show
 * bottom_view only for items flagged selected; refreshSelectByPosition raises that flag and
 * redraws every row.
 */
package com.raldetix.xingpanapp.aui.kapai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldetix.xingpanapp.R
import com.raldetix.xingpanapp.aui.kapai.bean.CardDataItem

/**
 * des : 卡牌列表 适配器
 */
class CardListAdapter(data: MutableList<CardDataItem>?) : BaseQuickAdapter<CardDataItem, BaseViewHolder>(R.layout.item_card_view, data) {
    var isSingle = false

    override fun convert(holder: BaseViewHolder, item: CardDataItem) {
        if (isSingle) {
            holder.setImageResource(R.id.iv_img, R.mipmap.kapai_back2)
        } else {
            holder.setImageResource(R.id.iv_img, R.mipmap.kapai_back)
        }
        holder.setGone(R.id.bottom_view, !item.isSelect)
    }

    fun refreshSelectByPosition(position: Int) {
        // Only sets the flag, so earlier selections stay; a position outside data throws before
        // any redraw.
        data[position].isSelect = true
        notifyDataSetChanged()
    }
}
