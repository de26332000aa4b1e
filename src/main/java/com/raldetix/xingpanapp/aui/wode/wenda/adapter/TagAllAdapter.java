/*
 * Styles each tag row of the full tag list by its select flag. A selected tag gets the blue
 * outlined background and picker_blue text, and any other tag gets the gray outlined background
 * and color_9 text.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.databinding.ItemWendaTagAllBinding;
import com.raldetix.xingpanapp.utils.Y;

public class TagAllAdapter extends BaseQuickAdapter<ProblemContentBean.DataBean.TagsBean, BaseDataBindingHolder<ItemWendaTagAllBinding>> {

    public TagAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaTagAllBinding> holder, ProblemContentBean.DataBean.TagsBean item) {
        ItemWendaTagAllBinding binding = holder.getDataBinding();

        // Both the background and the text colour are set on every bind, so a recycled row never
        // keeps the styling of the tag it showed before.
        binding.tvTag.setBackgroundResource(item.select ? R.drawable.bg_picker_blue_25_line : R.drawable.bg_gray_25_line);
        binding.tvTag.setTextColor(Y.getColor(item.select ? R.color.picker_blue : R.color.color_9));

        binding.tvTag.setText(item.title);
    }
}
