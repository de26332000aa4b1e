/*
 * Binds one gift record to a row: the picture is loaded from picurl, and truename, gift title,
 * price and create_time are set as text; num and total are not shown.
 */
package com.raldetix.xingpanapp.aui.dashang;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemDashangJiluBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class LiwujiluAdapter extends BaseQuickAdapter<LiwujiluBean.DataBean.GiftRecordBean, BaseDataBindingHolder<ItemDashangJiluBinding>> {

    public LiwujiluAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDashangJiluBinding> holder, LiwujiluBean.DataBean.GiftRecordBean item) {
        ItemDashangJiluBinding dataBinding = holder.getDataBinding();
        // Binding is skipped when the holder carries no data binding.
        if (dataBinding != null) {
            ImgLoader.display(getContext(), item.picurl, dataBinding.ivLiwu);
            dataBinding.tvNameUser.setText(item.truename);
            dataBinding.tvNameGift.setText(item.title);
            dataBinding.tvMoney.setText(item.price);
            dataBinding.tvTime.setText(item.create_time);
        }
    }
}
