/*
 * Binds a stargazer's medals, one image per row, loaded from each medal's picurl.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemMedalBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class MedalAdapter extends BaseQuickAdapter<StargazerDetailBean.MedalBean, BaseDataBindingHolder<ItemMedalBinding>> {
    public MedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMedalBinding> holder, StargazerDetailBean.MedalBean bean) {
        ItemMedalBinding binding = holder.getDataBinding();
        if(binding!=null){
            // With a null binding the medal image is skipped.
            ImgLoader.display(getContext(),bean.getPicurl(),binding.ivImg);
        }
    }
}
