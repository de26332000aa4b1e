/*
 * Binds one row per group of options: the group's name goes into two text views, and the title of
 * the group's chosen option, if any, goes into a third. The options are not listed one by one;
 * only the marked one is shown.
 */
package com.raldetix.xingpanapp.aui.xingpan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.databinding.ItemXingpanAygongweiBinding;

import java.util.List;

public class AyGongweiAdapter extends BaseQuickAdapter<XingpanSetBean.DataBean.AyGongweiBean, BaseDataBindingHolder<ItemXingpanAygongweiBinding>> {

    public AyGongweiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanAygongweiBinding> holder, XingpanSetBean.DataBean.AyGongweiBean bean) {
        // getDataBinding can return null, and in that case nothing in the row is set.
        ItemXingpanAygongweiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(bean.name);
            dataBinding.tvName2.setText(bean.name);
            // The list is looped over without a null check, so every group needs a list, even an
            // empty one. Only is_choose == 1 counts as chosen.
            List<XingpanSetBean.DataBean.AyGongweiBean.ListBean> list = bean.list;
            // The loop never breaks, so when several items have is_choose == 1 the last one's
            // title is shown. When none do, tvName3 is left empty.
            dataBinding.tvName3.setText("");
            for (int i = 0; i < list.size(); i++) {
                XingpanSetBean.DataBean.AyGongweiBean.ListBean listBean = list.get(i);
                if (listBean.is_choose == 1) {
                    dataBinding.tvName3.setText(listBean.title);
                }
            }
        }
    }
}
