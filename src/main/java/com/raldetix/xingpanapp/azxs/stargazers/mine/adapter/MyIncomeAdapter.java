/*
 * Binds one income group per row: a title built from the date and subtotal, and a nested list
 * filled with the group's entries by a new MyIncome2Adapter.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ShouyiBean;
import com.raldetix.xingpanapp.databinding.ItemMyIncomeBinding;

public class MyIncomeAdapter extends BaseQuickAdapter<ShouyiBean.DataBean.ShouyiListBean, BaseDataBindingHolder<ItemMyIncomeBinding>> {
    public MyIncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyIncomeBinding> holder, ShouyiBean.DataBean.ShouyiListBean item) {
        ItemMyIncomeBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTitle.setText(item.date + "收益明细：" + item.subtotal_price);
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never shows the previous group's entries. setNewInstance then gives item.list to the
            // inner adapter.
            MyIncome2Adapter adapter = new MyIncome2Adapter(R.layout.item_my_income2);
            dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.recyclerView.setAdapter(adapter);
            adapter.setNewInstance(item.list);
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
