/*
 * Binds tag strings into chips whose text color and rounded background alternate by position, so
 * neighbouring tags look different. ZixunTuijianAdapter builds one of these for each card's tag
 * grid.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemZixunTuijianTagBinding;

public class ZixunTuijianTagAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemZixunTuijianTagBinding>> {
    public ZixunTuijianTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZixunTuijianTagBinding> holder, String item) {
        ItemZixunTuijianTagBinding dataBinding = holder.getDataBinding();
        // Even positions get color_8379C9 on the dbdffe drawable and odd positions color_60A0FF on
        // the d7e7ff drawable. The position is looked up from the tag value, so a repeated tag
        // takes the style of its first occurrence.
        if (getItemPosition(item) % 2 == 0) {
            dataBinding.tvTuijianTag.setTextColor(getContext().getResources().getColor(R.color.color_8379C9));
            dataBinding.tvTuijianTag.setBackgroundResource(R.drawable.cor_10_solid_dbdffe);

        } else {
            dataBinding.tvTuijianTag.setTextColor(getContext().getResources().getColor(R.color.color_60A0FF));
            dataBinding.tvTuijianTag.setBackgroundResource(R.drawable.cor_10_solid_d7e7ff);
        }
        dataBinding.tvTuijianTag.setText(item);
    }
}
