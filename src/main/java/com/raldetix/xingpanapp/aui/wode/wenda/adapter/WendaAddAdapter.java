/*
 * Lists question titles from ProblemContentBean and keeps a cont string that callers replace
 * through setCont.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.databinding.ItemWendaAddBinding;

public class WendaAddAdapter extends BaseQuickAdapter<ProblemContentBean.DataBean.QuestionBean, BaseDataBindingHolder<ItemWendaAddBinding>> {

    public String cont = "";

    public WendaAddAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Stores the new text and rebinds every row; convert itself reads only each item's title.
     */
    public void setCont(String cont) {
        this.cont = cont;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaAddBinding> holder, ProblemContentBean.DataBean.QuestionBean item) {
        ItemWendaAddBinding binding = holder.getDataBinding();

        binding.tvTitle.setText(item.title);
    }


}
