package com.raldetix.xingpanapp.aui.xingpan

import com.raldetix.xingpanapp.aui.xingpan.bean.XingPanTabBean.DataDTO.SingleTypeDTO

import java.util.function.Function

/**
 * des : maps a tab item to its title
 */
object SqTabTitleMapper : Function<SingleTypeDTO, String> {
    override fun apply(dto: SingleTypeDTO): String {
        // Returns the title unchanged, with no trimming or fallback.
        return dto.title
    }
}
