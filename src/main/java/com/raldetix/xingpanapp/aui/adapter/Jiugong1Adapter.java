/*
 * Binds a grid cell in one of two forms. A cell with a picurl shows only that image. A cell
 * without one shows an icon with an upper and a main title.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.bean.JiugongBean;
import com.raldetix.xingpanapp.databinding.ItemJiugongBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class Jiugong1Adapter extends BaseQuickAdapter<JiugongBean.DataBean.Jiugong, BaseDataBindingHolder<ItemJiugongBinding>> {
    public Jiugong1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemJiugongBinding> holder, JiugongBean.DataBean.Jiugong bean) {
        ItemJiugongBinding binding = holder.getDataBinding();
        if (binding != null) {
            // TextUtils.isEmpty is true for null or "". In that case item2 shows up_title, title
            // and the up_picurl icon, and item1 is hidden.
            if(TextUtils.isEmpty(bean.picurl)){
                binding.item1.setVisibility(View.GONE);
                binding.item2.setVisibility(View.VISIBLE);
                binding.tv1.setText(bean.up_title);
                binding.tv2.setText(bean.title);
                ImgLoader.display(getContext(),bean.up_picurl,binding.ivIcon);

            }else {
                // Both visibilities are set on every bind, so recycled views never show both
                // forms.
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.GONE);
                ImgLoader.display(getContext(),bean.picurl,binding.ivIcon2);

            }

        }

    }
}
