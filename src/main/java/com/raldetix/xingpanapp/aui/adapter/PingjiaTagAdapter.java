/*
 * Draws selectable tag buttons from PingjiaTagSelectBean, showing each title. The selected state
 * lives in the bean: the caller flips item.select and refreshes, and this adapter only styles each
 * button to match.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.PingjiaTagSelectBean;
import com.raldetix.xingpanapp.databinding.ItemPingjiaTagBinding;
import com.raldetix.xingpanapp.utils.Y;

public class PingjiaTagAdapter extends BaseQuickAdapter<PingjiaTagSelectBean, BaseDataBindingHolder<ItemPingjiaTagBinding>> {

    public PingjiaTagAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPingjiaTagBinding> holder, PingjiaTagSelectBean item) {
        ItemPingjiaTagBinding binding = holder.getDataBinding();
        binding.btTag.setText(item.title);
        // Selected tags get white text on a filled main-colour background; the rest get
        // main-colour text on an outlined background. Both branches set both values, so recycled
        // rows never keep the old style.
        if(item.select){
            binding.btTag.setTextColor(Y.getColor(R.color.white));
            binding.btTag.setBackgroundResource(R.drawable.bg_main_radius_25);
        }else {
            binding.btTag.setTextColor(Y.getColor(R.color.color_main));
            binding.btTag.setBackgroundResource(R.drawable.bg_line_main_radius_25);
        }
    }
}
