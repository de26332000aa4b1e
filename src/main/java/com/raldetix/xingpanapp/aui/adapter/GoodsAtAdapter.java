/*
 * Binds the "good at" items of a stargazer detail: the title goes into tv_good and the image into
 * ivGood.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemGoodAtBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class GoodsAtAdapter extends BaseQuickAdapter<StargazerDetailBean.GoodSkBean, BaseDataBindingHolder<ItemGoodAtBinding>> {
    public GoodsAtAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGoodAtBinding> holder, StargazerDetailBean.GoodSkBean bean) {
        // The title is set by view id through the holder, and the image goes through the data
        // binding.
        holder.setText(R.id.tv_good,bean.getTitle());
        ImgLoader.display(getContext(), bean.getPicurl(), holder.getDataBinding().ivGood);
    }
}
