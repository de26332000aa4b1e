/*
 * Binds rows that show only each tag's title, with no styling from the select flag, so every tag
 * looks the same whatever its state.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.databinding.ItemWendaTagBinding;

public class TagSelectAdapter extends BaseQuickAdapter<ProblemContentBean.DataBean.TagsBean, BaseDataBindingHolder<ItemWendaTagBinding>> {

    public TagSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaTagBinding> holder, ProblemContentBean.DataBean.TagsBean item) {
        ItemWendaTagBinding binding = holder.getDataBinding();

        binding.tvTag.setText(item.title);
    }
}
