package com.raldetix.xingpanapp.aui.xingpan

import com.raldetix.xingpanapp.aui.xingpan.bean.XingPanTabBean.DataDTO.SingleTypeDTO

import java.util.function.Predicate

/**
 * des : matches the 本命盘 (natal chart) tab
 */
object SqTabTitleFilter : Predicate<SingleTypeDTO> {
    override fun test(dto: SingleTypeDTO): Boolean {
        // An exact string match, so any extra space or other text fails.
        return dto.title == "本命盘"
    }
}
