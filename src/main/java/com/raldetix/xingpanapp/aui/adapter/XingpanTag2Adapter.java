/*
 * Binds label strings into selectable text chips. The chip whose position equals the value given
 * to setCount gets the selected background and white text; every other chip gets the normal
 * background and color_3 text.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemXingpanDialog2Binding;
import com.raldetix.xingpanapp.utils.AppUtils2;

public class XingpanTag2Adapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemXingpanDialog2Binding>> {

    /**
     * Starts at 0, so the first chip shows as selected until setCount changes it.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
        // A full redraw is needed because both the previously selected chip and the new one change
        // appearance.
        notifyDataSetChanged();
    }

    public XingpanTag2Adapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemXingpanDialog2Binding> holder, final String item) {
        final ItemXingpanDialog2Binding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.tvContent.setText(item);
        // Both branches set the background and text color, so a recycled view never keeps the
        // selected look from an earlier bind.
        if (count == getItemPosition(item)) {
            dataBinding.tvContent.setBackgroundResource(R.mipmap.pan_tag_sel);
            dataBinding.tvContent.setTextColor(AppUtils2.getColor(R.color.white));
        } else {
            dataBinding.tvContent.setBackgroundResource(R.drawable.pan_tag_nor);
            dataBinding.tvContent.setTextColor(AppUtils2.getColor(R.color.color_3));
        }
    }
}
