/*
 * Binds one row per group: the group's name plus a nested vertical list of its items, each with an
 * on/off switch. Tapping a switch flips that item's is_choose in the group's own list and redraws
 * the item, and the child adapter then shows the matching icon.
 */
package com.raldetix.xingpanapp.aui.xingpan.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.databinding.ItemXingpanStarBinding;
import com.raldetix.xingpanapp.utils.Y;

public class StarAdapdter extends BaseQuickAdapter<XingpanSetBean.DataBean.StarBean, BaseDataBindingHolder<ItemXingpanStarBinding>> {

    public StarAdapdter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanStarBinding> holder, XingpanSetBean.DataBean.StarBean bean) {
        ItemXingpanStarBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(bean.name);
            // A new child adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous group's items or click listener.
            StarChildAdapdter adapdter = new StarChildAdapdter(R.layout.item_xingpan_star_child);
            adapdter.addChildClickViewIds(R.id.iv_select);
            dataBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvContent.setAdapter(adapdter);
            adapdter.setNewInstance(bean.list);

            adapdter.setOnItemChildClickListener((adapter, view, position) -> {
                // The item is looked up in bean.list by the clicked position, which matches
                // because that same list was given to the child adapter.
                XingpanSetBean.DataBean.StarBean.ListBean listBean = bean.list.get(position);
                // Items titled 太阳 or 月亮 return before any change, so their is_choose keeps the
                // value it arrived with.
                if(listBean.title.equals("太阳")){
                    Y.t("太阳为星盘设置必选项，不能取消勾选");
                    return;
                }
                if(listBean.title.equals("月亮")){
                    Y.t("月亮为星盘设置必选项，不能取消勾选");
                    return;
                }
                // 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                if (listBean.is_choose == 1) {
                    listBean.is_choose = 0;
                } else {
                    listBean.is_choose = 1;
                }
                adapdter.notifyItemChanged(position);
            });
        }
    }
}
