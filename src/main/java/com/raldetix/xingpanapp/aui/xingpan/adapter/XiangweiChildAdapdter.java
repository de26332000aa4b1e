/*
 * Binds one item row: its title, its switch image, its picked value, and either a placeholder view
 * or the picker button, depending on whether the item is chosen.
 */
package com.raldetix.xingpanapp.aui.xingpan.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.databinding.ItemXingpanXiangweiChildBinding;

public class XiangweiChildAdapdter extends BaseQuickAdapter<XingpanSetBean.DataBean.XiangweiBean.ListBean, BaseDataBindingHolder<ItemXingpanXiangweiChildBinding>> {

    public XiangweiChildAdapdter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanXiangweiChildBinding> holder, XingpanSetBean.DataBean.XiangweiBean.ListBean bean) {
        ItemXingpanXiangweiChildBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName2.setText(bean.title);
            // With is_choose == 1 the button is shown and the placeholder is hidden, and any other
            // value swaps the two. Each branch sets both views, so recycled rows never carry over
            // visibility.
            if (bean.is_choose == 1) {
                dataBinding.ivSelect.setImageResource(R.mipmap.iv_swich_sel);
                dataBinding.tvNoSelect.setVisibility(View.GONE);
                dataBinding.btnSelect.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivSelect.setImageResource(R.mipmap.iv_swich_nor);
                dataBinding.tvNoSelect.setVisibility(View.VISIBLE);
                dataBinding.btnSelect.setVisibility(View.GONE);
            }
            // This is set in both states, so the picked value stays visible after the item is
            // switched off.
            dataBinding.tvName3.setText(bean.choose_val);
        }
    }
}
