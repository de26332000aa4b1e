/*
 * Binds title strings into a row of tabs. The tab at the position last given to setCount shows
 * white text, no background and a visible indicator. Every other tab uses color_9 text, a bordered
 * background and a hidden indicator.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemZixunTitleBinding;
import com.raldetix.xingpanapp.utils.AppUtils2;

public class ZixunTitleAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemZixunTitleBinding>> {
    /**
     * Selected position; it defaults to 0, so the first tab is highlighted before setCount runs.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
        // Every row is redrawn because the previously selected tab must also revert to its normal
        // look.
        notifyDataSetChanged();
    }

    public ZixunTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZixunTitleBinding> holder, String item) {
        ItemZixunTitleBinding dataBinding = holder.getDataBinding();
        if (null == dataBinding) return;
        int position = getItemPosition(item);
        dataBinding.tv.setText(item);

        if (count == position) {
            dataBinding.tv.setTextColor(AppUtils2.getColor(R.color.white));
            // Clearing the background is required because a recycled view may still carry the
            // bordered background from an unselected bind.
            dataBinding.tv.setBackground(null);
            dataBinding.iv.setVisibility(View.VISIBLE);
        } else {
            dataBinding.iv.setVisibility(View.INVISIBLE);
            dataBinding.tv.setTextColor(AppUtils2.getColor(R.color.color_9));
            dataBinding.tv.setBackgroundResource(R.drawable.bg_gray_e1_30_line);
        }
    }
}
