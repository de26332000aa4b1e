/*
 * Binds one switch row: the item's title, and an on or off image chosen from its is_choose flag.
 */
package com.raldetix.xingpanapp.aui.xingpan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.databinding.ItemXingpanStarChildBinding;

public class StarChildAdapdter extends BaseQuickAdapter<XingpanSetBean.DataBean.StarBean.ListBean, BaseDataBindingHolder<ItemXingpanStarChildBinding>> {

    public StarChildAdapdter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanStarChildBinding> holder, XingpanSetBean.DataBean.StarBean.ListBean bean) {
        ItemXingpanStarChildBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName2.setText(bean.title);
            // Only the value 1 shows the on image; 0 and every other value show the off image.
            // Both branches set an image, so a recycled row never keeps the previous item's state.
            if(bean.is_choose==1){
                dataBinding.ivSelect.setImageResource(R.mipmap.iv_swich_sel);
            }else{
                dataBinding.ivSelect.setImageResource(R.mipmap.iv_swich_nor);
            }
        }
    }
}
