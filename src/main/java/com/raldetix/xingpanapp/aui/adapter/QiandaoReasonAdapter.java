/*
 * Lists ReasonBean texts as selectable chips. The select flag in each bean decides between the
 * highlighted text colour with the qiandao_reason_sel background and color_3 with the
 * qiandao_reason_nor background.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.ReasonBean;
import com.raldetix.xingpanapp.databinding.ItemQiandaoReasonBinding;
import com.raldetix.xingpanapp.utils.Y;

public class QiandaoReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseDataBindingHolder<ItemQiandaoReasonBinding>> {

    public QiandaoReasonAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQiandaoReasonBinding> holder, ReasonBean item) {
        ItemQiandaoReasonBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvText.setText(item.data);
            // Both branches set the colour and the background, so a recycled row never keeps the
            // previous chip's style.
            if(item.select){
                binding.tvText.setTextColor(Color.parseColor("#21BCFF"));
                binding.tvText.setBackgroundResource(R.drawable.qiandao_reason_sel);
            } else {
                binding.tvText.setTextColor(Y.getColor(R.color.color_3));
                binding.tvText.setBackgroundResource(R.drawable.qiandao_reason_nor);
            }
        }
    }
}
