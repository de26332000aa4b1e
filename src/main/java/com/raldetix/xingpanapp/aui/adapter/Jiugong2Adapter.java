/*
 * Binds grid items in a second layout with content text, the down_title heading and the
 * down_picurl icon, ignoring the fields that Jiugong1Adapter uses.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.bean.JiugongBean;
import com.raldetix.xingpanapp.databinding.ItemJiugong2Binding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class Jiugong2Adapter extends BaseQuickAdapter<JiugongBean.DataBean.Jiugong, BaseDataBindingHolder<ItemJiugong2Binding>> {
    public Jiugong2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemJiugong2Binding> holder, JiugongBean.DataBean.Jiugong bean) {
        ItemJiugong2Binding binding = holder.getDataBinding();
        if(binding!=null){
            binding.tvText.setText(bean.content);
            binding.tvTitle.setText(bean.down_title);
            ImgLoader.display(getContext(),bean.down_picurl,binding.ivIcon);
        }
    }
}
