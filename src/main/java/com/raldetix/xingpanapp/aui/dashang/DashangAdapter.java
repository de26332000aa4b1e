/*
 * Grid adapter that binds each gift's picture, title and price and highlights one chosen position.
 * count holds the chosen index, with -1 meaning none; setCount redraws the old and the new rows so
 * only one item shows the highlighted frame and check icon.
 */
package com.raldetix.xingpanapp.aui.dashang;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemDashangBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class DashangAdapter extends BaseQuickAdapter<DashangBean.DataBean.GiftBean, BaseDataBindingHolder<ItemDashangBinding>> {

    /**
     * -1 marks that no gift has been chosen yet.
     */
    private int count = -1;

    public DashangAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The old position is saved before count changes, so both rows rebind: going from 2 to 5
     * redraws item 2 as plain and item 5 as highlighted.
     */
    public void setCount(int count) {
        int position = this.count;
        this.count = count;
        notifyItemChanged(position);
        notifyItemChanged(this.count);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDashangBinding> holder, DashangBean.DataBean.GiftBean item) {
        ItemDashangBinding dataBinding = holder.getDataBinding();
        // Binding is skipped when the holder carries no data binding.
        if (dataBinding != null) {
            ImgLoader.display(getContext(), item.picurl, dataBinding.ivIcon);
            dataBinding.tvName.setText(item.title);
            // Price is already a string and is shown unchanged.
            dataBinding.tvMoney.setText(item.price);

            // getItemPosition finds the item's index in the adapter data; that index is compared
            // with count to pick the style.
            if (count == getItemPosition(item)) {
                dataBinding.itemview.setBackgroundResource(R.drawable.bg_line_main_radius_12);
                dataBinding.ivSelectDashang.setVisibility(View.VISIBLE);
            } else {
                dataBinding.itemview.setBackgroundResource(R.drawable.bg_line_gray_radius_12);
                dataBinding.ivSelectDashang.setVisibility(View.INVISIBLE);
            }
        }
    }
}
